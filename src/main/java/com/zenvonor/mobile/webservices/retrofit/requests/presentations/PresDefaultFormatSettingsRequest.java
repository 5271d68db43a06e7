/*
 * Requests the default format settings for one presentation; it sends only the session data and
 * the given presentation id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

/**
 * PresDefaultFormatSettings Retrofit Request
 *
 */

public class PresDefaultFormatSettingsRequest extends BasePresentationsRequest {

    public static final String REQUEST_NAME = "PresDefaultFormatSettings";

    public PresDefaultFormatSettingsRequest(int id) {
        super(REQUEST_NAME, id);
    }

}
