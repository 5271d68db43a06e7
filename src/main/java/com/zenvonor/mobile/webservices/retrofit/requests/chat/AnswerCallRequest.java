/*
 * Request for the ChatAnswerCall operation on one chat, carrying only the chat id from
 * BaseChatRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

public class AnswerCallRequest extends BaseChatRequest {
    public static final transient String REQUEST_NAME = "ChatAnswerCall";

    public AnswerCallRequest(int chatId) {
        super(REQUEST_NAME, chatId);
    }
}
