/*
 * Builds the body of the HelpPage call; it adds no fields of its own and only passes REQUEST_NAME
 * up to SessionTokenRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.help;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class HelpPageRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "HelpPage";

    /*
     *********************
     * Constructors
     *********************
     */

    public HelpPageRequest() {
        super(REQUEST_NAME);
    }

}
