/*
 * Request deleting one contact, sent as ChatDelContact with the ContactID that
 * BaseChatContactRequest copies from the given contact.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts;

import com.zenvonor.mobile.entities.ChatContact;

public class RemoveChatContactRequest extends BaseChatContactRequest {
    public static final transient String REQUEST_NAME = "ChatDelContact";

    public RemoveChatContactRequest(ChatContact contact) {
        super(REQUEST_NAME, contact);
    }
}
