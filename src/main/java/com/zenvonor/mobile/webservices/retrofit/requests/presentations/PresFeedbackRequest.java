/*
 * Fetches feedback for one item, identified by the presentation id and item id given to the
 * constructor.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

/**
 * PresFeedback Retrofit Request
 *
 */
public class PresFeedbackRequest extends BasePresentationItemsRequest {

    private static final String REQUEST_NAME = "PresFeedback";

    public PresFeedbackRequest(int presId, int itemId) {
        super(REQUEST_NAME, presId, itemId);
    }
}
