/*
 * Gson fills this idea wizard reply from the RequestID and Ideas keys, and the getters return the
 * parsed fields as they are.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.WizardIdea;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Parsing idea wizard results.
 */
public class IdeaWizardResponse extends BaseResponse {

    public static final transient String REQUEST_ID = "RequestID";

    public static final transient String IDEAS = "Ideas";

    @SerializedName(REQUEST_ID)
    private String requestID;

    /**
     * Starts empty, so getIdeas gives an empty list rather than null when Ideas is missing and the
     * constructor has run.
     */
    @SerializedName(IDEAS)
    private ArrayList<WizardIdea> ideas = new ArrayList<>();

    public ArrayList<WizardIdea> getIdeas() {
        return ideas;
    }

    public String getRequestID() {
        return requestID;
    }
}
