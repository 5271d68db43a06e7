/*
 * Request that removes a chat and picks the operation name from the kind of chat.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.zenvonor.mobile.entities.Chat;

public class RemoveChatRequest extends BaseChatRequest {
    public static final transient String REQUEST_NAME = "ChatDelChat";
    public static final transient String REQUEST_NAME_LEAVE = "ChatLeaveGroup";

    public RemoveChatRequest(Chat chat, boolean isGroupChat) {
        // Group chats get ChatLeaveGroup rather than ChatDelChat; all other chats get ChatDelChat.
        super(isGroupChat ? REQUEST_NAME_LEAVE : REQUEST_NAME, chat);
    }
}
