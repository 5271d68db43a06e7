/*
 * A plain record of a person's badge: registration id, first and last name, title, company, type,
 * color and QR code data. Gson binds each public field to its JSON key.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Entity that represents the Badge object coming from web service.
 */

public class Badge implements Serializable
{

    private static final String REG_ID = "RegID";
    private static final String FIRST_NAME = "FirstName";
    private static final String LAST_NAME = "LastName";
    private static final String TITLE = "Title";
    private static final String COMPANY = "Company";
    private static final String TYPE = "Type";
    private static final String COLOR = "Color";
    private static final String QR_CODE_DATA = "QRCodeData";


    @SerializedName(REG_ID)
    public int regID;
    @SerializedName(FIRST_NAME)
    public String firstName;
    @SerializedName(LAST_NAME)
    public String lastName;
    @SerializedName(TITLE)
    public String title;
    @SerializedName(COMPANY)
    public String company;
    @SerializedName(TYPE)
    public String type;
    @SerializedName(COLOR)
    public String color;
    @SerializedName(QR_CODE_DATA)
    public String qrCodeData;
}
