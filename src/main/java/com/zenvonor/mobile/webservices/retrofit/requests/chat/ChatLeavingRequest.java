/*
 * Request for the ChatExit operation; it declares no fields, so its body holds only what
 * SessionTokenRequest contributes.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ChatLeavingRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ChatExit";

    public ChatLeavingRequest() {
        super(REQUEST_NAME);
    }
}
