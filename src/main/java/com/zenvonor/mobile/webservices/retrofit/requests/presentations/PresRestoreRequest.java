/*
 * Restores a presentation given by id; nothing is added beyond the name and id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

/**
 * PresRestore Retrofit Request
 *
 */
public class PresRestoreRequest extends BasePresentationsRequest {

    public static final String REQUEST_NAME = "PresRestore";

    public PresRestoreRequest(int Id) {
        super(REQUEST_NAME, Id);
    }
}
