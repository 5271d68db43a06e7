/*
 * Request that adds a chat contact, identified to the server by the person id read from a
 * ChatContact when the request is built.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class AddChatContactRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ChatAddContact";

    /**
     * Final, so the id cannot change after the constructor copies it.
     */
    @SerializedName("PersonID")
    private final int personId;

    public AddChatContactRequest(ChatContact fromContact) {
        super(REQUEST_NAME);
        personId = fromContact.getPersonId();
    }
}
