/*
 * Request body for MFAAuthenticateCode, carrying the code the user entered as an int under the key
 * Code.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.login;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class MFAAuthenticateCodeRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "MFAAuthenticateCode";
    public static final transient String CODE = "Code";

    /**
     * Held as an int, so a code with leading zeros such as 012345 is sent as 12345.
     */
    @SerializedName(CODE)
    protected int mCode;

    /*
     *********************
     * Constructors
     *********************
     */

    public MFAAuthenticateCodeRequest(int code) {
        super(REQUEST_NAME);
        this.mCode = code;
    }

}
