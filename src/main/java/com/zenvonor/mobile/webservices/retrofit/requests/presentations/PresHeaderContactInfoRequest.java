/*
 * Asks for header contact info. It carries no presentation id and adds nothing beyond what
 * SessionTokenRequest builds from the request name.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

/**
 * PresHeaderContactInfo Retrofit Request
 *
 */
public class PresHeaderContactInfoRequest extends SessionTokenRequest {

    public static final String REQUEST_NAME = "PresHeaderContactInfo";

    public PresHeaderContactInfoRequest() {
        super(REQUEST_NAME);
    }
}
