/*
 * Requests the history of one presentation; beyond the session data, its only payload is the
 * presentation id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

/**
 * PresHistoryRequest Retrofit Request
 *
 */
public class PresHistoryRequest extends BasePresentationsRequest {

    public static final String REQUEST_NAME = "PresHistory";

    public PresHistoryRequest(int presId) {
        super(REQUEST_NAME, presId);

    }
}
