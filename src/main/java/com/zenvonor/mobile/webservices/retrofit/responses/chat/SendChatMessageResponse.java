/*
 * Reads the ID that the server gives a sent chat message from the MsgID key. The ID is 0 if the
 * key is missing.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class SendChatMessageResponse extends BaseResponse {

    @SerializedName("MsgID")
    private int mChatMessageId;

    public int getChatMessageId() {
        return mChatMessageId;
    }
}
