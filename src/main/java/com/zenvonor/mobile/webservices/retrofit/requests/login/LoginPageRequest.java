/*
 * Request body for the LoginPage call; unlike most requests here it extends BaseRequest rather
 * than SessionTokenRequest, and it adds no fields beyond its name.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.login;

import com.zenvonor.mobile.webservices.retrofit.requests.BaseRequest;

public class LoginPageRequest extends BaseRequest {

    public static final transient String REQUEST_NAME = "LoginPage";

    /*
     *********************
     * Constructors
     *********************
     */

    public LoginPageRequest() {
        super(REQUEST_NAME);
    }

}
