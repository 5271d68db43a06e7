/*
 * Request to rename a chat group: the chat id comes from BaseChatRequest and the new name is sent
 * under Name, stored exactly as given.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Chat;

public class RenameChatRequest extends BaseChatRequest {
    public static final transient String REQUEST_NAME = "ChatRenameGroup";
    public static final transient String NEW_NAME = "Name";

    @SerializedName(NEW_NAME)
    private String newName;

    public RenameChatRequest(Chat chat, String newName) {
        super(REQUEST_NAME, chat);
        this.newName = newName;
    }
}
