/*
 * Request fetching the contacts list through ChatContactsList; it declares no body fields beyond
 * those SessionTokenRequest contributes.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class GetChatContactsListRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ChatContactsList";

    public GetChatContactsListRequest() {
        super(REQUEST_NAME);
    }
}
