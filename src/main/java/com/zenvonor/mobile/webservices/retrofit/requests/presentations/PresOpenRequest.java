/*
 * Opens one presentation by id; the constructor only passes the name and id to the base request.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

/**
 * PresOpen Retrofit Request
 *
 */
public class PresOpenRequest extends BasePresentationsRequest {

    public static final String REQUEST_NAME = "PresOpen";

    public PresOpenRequest(int presId) {
        super(REQUEST_NAME, presId);
    }

}
