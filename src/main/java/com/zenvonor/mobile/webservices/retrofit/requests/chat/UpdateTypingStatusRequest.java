/*
 * Request reporting typing in one chat as ChatIsTyping; only the chat id from BaseChatRequest is
 * added.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

public class UpdateTypingStatusRequest extends BaseChatRequest {
    public static final transient String REQUEST_NAME = "ChatIsTyping";

    public UpdateTypingStatusRequest(int chatId) {
        super(REQUEST_NAME, chatId);
    }
}
