/*
 * Shared base for requests aimed at a single chat message: the constructor copies the message id
 * and chat id out of a ChatMessage into fields that Gson writes as MsgID and ChatID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class BaseChatMessageRequest extends SessionTokenRequest {
    @SerializedName("MsgID")
    protected int mChatMessageId;

    @SerializedName("ChatID")
    protected int mChatId;

    /**
     * chatMessage must be non-null; both ids are copied here as ints, so later changes to the
     * message do not reach this request.
     */
    public BaseChatMessageRequest(String requestName, ChatMessage chatMessage) {
        super(requestName);
        mChatMessageId = chatMessage.getChatMessageId();
        mChatId = chatMessage.getChatId();
    }
}
