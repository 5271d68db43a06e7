/*
 * Sends a comment on one presentation item, with a flag saying whether to email the client.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;

/**
 * PresAddFeedback Retrofit Request
 *
 */
public class PresAddFeedbackRequest extends BasePresentationItemsRequest {

    private static final transient String REQUEST_NAME = "PresAddFeedback";

    @SerializedName("Comment")
    private String comment;

    @SerializedName(EMAIL_CLIENT)
    private int emailClient;

    public static final transient String EMAIL_CLIENT = "EmailClient";

    public PresAddFeedbackRequest(int presId, int itemId, String comment, boolean emailClient) {
        super(REQUEST_NAME, presId, itemId);

        this.comment = comment;
        // The flag goes out as an int rather than a JSON boolean; emailClient=true gives
        // "EmailClient": 1 and false gives 0.
        this.emailClient = emailClient ? 1 : 0;
    }

}
