/*
 * Request body for IdeaWizardFeedback, pairing a free-text comment with the RequestID it refers
 * to; each field is mapped to its JSON key through @SerializedName.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class IdeaFeedbackRequest extends SessionTokenRequest {

    private static final transient String REQUEST_NAME = "IdeaWizardFeedback";
    private static final transient String REQUEST_ID = "RequestID";
    private static final transient String COMMENT = "Comment";

    @SerializedName(COMMENT)
    private String comment;
    @SerializedName(REQUEST_ID)
    private String requestID;

    /**
     * Both strings are stored unchecked, so with Gson's default settings a null leaves that key
     * out of the body.
     */
    public IdeaFeedbackRequest(String comment, String requestID) {
        super(REQUEST_NAME);
        this.comment = comment;
        this.requestID = requestID;
    }
}
