/*
 * Carries the chat list that is deserialized from the Chats key of a server response.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class ChatListResponse extends BaseResponse {

    public static final transient String CHATS = "Chats";

    @SerializedName(CHATS)
    private ArrayList<Chat> chats;

    {
        // Gson builds the object through the default constructor, so the list starts empty and
        // stays empty when Chats is missing.
        chats = new ArrayList<>();
    }

    public ArrayList<Chat> getChats() {
        return chats;
    }
}
