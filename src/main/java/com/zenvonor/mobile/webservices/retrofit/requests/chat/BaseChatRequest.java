/*
 * Shared base for requests about one chat, holding the chat id that Gson serializes as ChatID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class BaseChatRequest extends SessionTokenRequest {
    @SerializedName("ChatID")
    protected int mChatId;

    public BaseChatRequest(String requestName, int chatId) {
        super(requestName);
        mChatId = chatId;
    }

    /**
     * Delegates to the int constructor, so chat must be non-null and only its id is kept.
     */
    public BaseChatRequest(String requestName, Chat chat) {
        this(requestName, chat.getChatId());
    }
}
