/*
 * Serializable contact record for a Rep whose public fields Gson fills from the JSON keys in the
 * constants. The class has no behavior of its own.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rep implements Serializable {

    public static final transient String REP_ID = "RepID";
    public static final transient String NAME = "Name";
    public static final transient String COMPANY = "Company";
    public static final transient String ADDRESS = "Address";
    public static final transient String CITY = "City";
    public static final transient String STATE = "State";
    public static final transient String ZIP = "Zip";
    public static final transient String PHONE = "Phone";
    public static final transient String MOBILE = "Mobile";
    public static final transient String FAX = "Fax";
    public static final transient String EMAIL = "Email";
    public static final transient String TERRITORY = "Territory";
    public static final transient String TERRITORY_NAME = "TerritoryName";
    public static final transient String WEB = "Web";
    public static final transient String COUNTRY = "Country";
    public static final transient String TERRITORY_STATES = "TerritoryStates";

    /**
     * The fields are public and unvalidated, so whatever the server sends is stored as is. A
     * missing key leaves the Java default: 0 for the id, null for strings.
     */
    @SerializedName(value = REP_ID)
    public int id;
    @SerializedName(value = NAME)
    public String name;
    @SerializedName(value = COMPANY)
    public String company;
    @SerializedName(value = ADDRESS)
    public String address;
    @SerializedName(value = CITY)
    public String city;
    @SerializedName(value = STATE)
    public String state;
    @SerializedName(value = ZIP)
    public String zip;
    @SerializedName(value = PHONE)
    public String phone;
    @SerializedName(value = MOBILE)
    public String mobile;
    @SerializedName(value = FAX)
    public String fax;
    @SerializedName(value = EMAIL)
    public String email;
    @SerializedName(value = WEB)
    public String web;
    /**
     * Uses the literal "Country", which is the same string as the COUNTRY constant.
     */
    @SerializedName("Country")
    public String country;
    /**
     * Gson reads this from either "Territory" or "TerritoryName" but writes it only under
     * "Territory".
     */
    @SerializedName(alternate = TERRITORY_NAME, value = TERRITORY)
    public String territoryName;
    /**
     * Kept as a single string exactly as received; nothing here splits it into separate states.
     */
    @SerializedName(value = TERRITORY_STATES)
    public String territoryStates;

}
