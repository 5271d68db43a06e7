/*
 * Shared base for requests about an existing contact; it copies the contact's ContactID, unlike
 * AddChatContactRequest, which sends the person id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class BaseChatContactRequest extends SessionTokenRequest {
    @SerializedName("ContactID")
    protected int mContactId;

    public BaseChatContactRequest(String requestName, ChatContact contact) {
        super(requestName);
        mContactId = contact.getContactId();
    }
}
