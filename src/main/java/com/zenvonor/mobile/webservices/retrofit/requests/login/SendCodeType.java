/*
 * Delivery channel for MFA codes; in JSON, Gson maps MOBILE to "0" and EMAIL to "1".
 */
package com.zenvonor.mobile.webservices.retrofit.requests.login;

import com.google.gson.annotations.SerializedName;

public enum SendCodeType {
    @SerializedName("0")
    MOBILE,
    @SerializedName("1")
    EMAIL
}
