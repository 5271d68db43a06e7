/*
 * Request body for MFASendCode; it sends which channel should receive the code, as a SendCodeType
 * under the key Type.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.login;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class MFASendCodeRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "MFASendCode";
    public static final transient String TYPE = "Type";

    /**
     * Gson writes the enum by its SerializedName, so MOBILE is sent as "0" and EMAIL as "1".
     */
    @SerializedName(TYPE)
    protected SendCodeType mType;

    /*
     *********************
     * Constructors
     *********************
     */

    public MFASendCodeRequest(SendCodeType type) {
        super(REQUEST_NAME);
        this.mType = type;
    }

}
