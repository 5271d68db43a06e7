/*
 * Request body for the CheckPassword call, which sends one password string under the JSON key
 * Password along with whatever SessionTokenRequest serializes.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.login;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class CheckPasswordRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "CheckPassword";
    public static final transient String PASSWORD = "Password";

    /**
     * Stored exactly as passed to the constructor, so a null password stays null.
     */
    @SerializedName(PASSWORD)
    protected String mPassword;

    /*
     *********************
     * Constructors
     *********************
     */

    public CheckPasswordRequest(String password) {
        super(REQUEST_NAME);
        this.mPassword = password;
    }

}
