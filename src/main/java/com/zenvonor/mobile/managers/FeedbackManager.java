/*
 * Sends a phone number and a description as idea feedback to the web service asynchronously,
 * reporting the outcome through the given AppCallback. No state is kept; each call builds a new
 * request.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.products.IdeaFeedbackRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class FeedbackManager {

    public void sendFeedback(AppCallback<BaseResponse> callback, String phone, String description){
        IdeaFeedbackRequest feedbackRequest = new IdeaFeedbackRequest(phone, description);
        ApiManager.getInstanceService().sendIdeasFeedback(feedbackRequest).enqueue(callback);
    }
}
