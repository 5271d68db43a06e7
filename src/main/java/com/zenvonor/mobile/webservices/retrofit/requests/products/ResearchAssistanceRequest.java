/*
 * Request body for ResearchAssistanceRequest that carries a description and a picture payload
 * string under the Description and PicData keys.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ResearchAssistanceRequest extends SessionTokenRequest {

    private static final transient String REQUEST_NAME = "ResearchAssistanceRequest";
    private static final transient String DESCRIPTION = "Description";
    private static final transient String PIC_DATA = "PicData";

    @SerializedName(DESCRIPTION)
    private String description;
    @SerializedName(PIC_DATA)
    private String picData;

    /**
     * picData is a String stored as given, so any encoding of the picture has to be done before
     * this constructor is called.
     */
    public ResearchAssistanceRequest(String description, String picData) {
        super(REQUEST_NAME);
        this.description = description;
        this.picData = picData;
    }
}
