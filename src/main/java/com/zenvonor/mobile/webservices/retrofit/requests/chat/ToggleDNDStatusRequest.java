/*
 * Request that sets the DND status to an explicit value sent under SetTo, so the server gets the
 * target state rather than an instruction to flip it.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ToggleDNDStatusRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ChatSetDND";
    public static final transient String SET_TO = "SetTo";

    @SerializedName(SET_TO)
    private boolean mNewValue;

    public ToggleDNDStatusRequest(boolean newValue) {
        super(REQUEST_NAME);
        mNewValue = newValue;
    }
}
