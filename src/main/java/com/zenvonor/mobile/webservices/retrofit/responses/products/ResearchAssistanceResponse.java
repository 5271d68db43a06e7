package com.zenvonor.mobile.webservices.retrofit.responses.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Parsing the research assistance to return an object representing the ResearchAssistanceResponse node.
 */
public class ResearchAssistanceResponse extends BaseResponse {

    private static final transient String RESPONSE_TEXT = "ResponseText";

    @SerializedName(RESPONSE_TEXT)
    private String responseText;

    /**
     * Returns null when ResponseText is absent; the text is handed on exactly as received.
     */
    public String getResponseText() {
        return responseText;
    }
}
