/*
 * Holds the ID of a newly started chat, read from the ChatID key. It is 0 when the server omits
 * it.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class StartNewChatResponse extends BaseResponse {

    @SerializedName("ChatID")
    private int mChatId;

    public int getChatId() {
        return mChatId;
    }
}
