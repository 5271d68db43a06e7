/*
 * Deletes one feedback entry. Both the presentation id and the feedback id come from the Feedback
 * object, which must be non-null.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Feedback;

/**
 * PresDeleteFeedback Retrofit Request
 *
 */
public class PresDeleteFeedbackRequest extends BasePresentationsRequest {

    private static final String REQUEST_NAME = "PresDeleteFeedback";

    /**
     * Package-private, unlike the other fields, but Gson serializes it all the same.
     */
    @SerializedName("FeedbackID")
    int feedbackId;

    public PresDeleteFeedbackRequest(Feedback feedback) {
        super(REQUEST_NAME, feedback.getPresentationId());
        this.feedbackId = feedback.getId();
    }
}
