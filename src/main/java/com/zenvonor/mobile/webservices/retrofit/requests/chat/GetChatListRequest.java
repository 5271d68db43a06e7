/*
 * Request for the ChatChatsList operation; it declares no fields beyond the name passed to
 * SessionTokenRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class GetChatListRequest extends SessionTokenRequest{
    public static final transient String REQUEST_NAME = "ChatChatsList";

    public GetChatListRequest() {
        super(REQUEST_NAME);
    }
}
