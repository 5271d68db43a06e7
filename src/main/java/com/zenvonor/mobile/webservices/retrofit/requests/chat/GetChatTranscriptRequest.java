/*
 * Request for a chat's transcript, sent as ChatGetTranscript with the chat id from
 * BaseChatRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

public class GetChatTranscriptRequest extends BaseChatRequest {
    public static final transient String REQUEST_NAME = "ChatGetTranscript";

    public GetChatTranscriptRequest(int chatId) {
        super(REQUEST_NAME, chatId);
    }
}
