/*
 * Parses the "Feedback" array of a presentation reply into Feedback entities and returns that list
 * unchanged; it is null when the key is absent.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Feedback;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.List;

public class PresFeedbackResponse extends BaseResponse {

    public static final String PRESENTATION_ITEM_FEEDBACK = "Feedback";

    @SerializedName(value = PRESENTATION_ITEM_FEEDBACK)
    private List<Feedback> feedbackList;

    public List<Feedback> getFeedbackList() {
        return feedbackList;
    }
}
