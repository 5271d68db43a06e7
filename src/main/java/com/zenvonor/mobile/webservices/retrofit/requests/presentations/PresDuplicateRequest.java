/*
 * Copies a whole presentation. The body holds only the session data and the id read from the given
 * Presentation, which must be non-null.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.zenvonor.mobile.entities.Presentation;

/**
 * PresDuplicate Retrofit Request
 *
 */
public class PresDuplicateRequest extends BasePresentationsRequest {

    private static final String REQUEST_NAME = "PresDuplicate";

    public PresDuplicateRequest(Presentation presentation) {
        super(REQUEST_NAME, presentation);
    }
}
