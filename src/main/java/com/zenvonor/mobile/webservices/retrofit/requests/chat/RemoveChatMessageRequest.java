/*
 * Request to delete one chat message; BaseChatMessageRequest supplies both the message id and the
 * chat id that are sent.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.zenvonor.mobile.entities.ChatMessage;

public class RemoveChatMessageRequest extends BaseChatMessageRequest {
    public static final transient String REQUEST_NAME = "ChatDelMsg";

    public RemoveChatMessageRequest(ChatMessage chatMessage) {
        super(REQUEST_NAME, chatMessage);
    }
}
