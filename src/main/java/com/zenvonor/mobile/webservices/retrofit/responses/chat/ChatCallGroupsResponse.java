/*
 * Wraps the list of chat call groups that the server returns under the Groups key.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class ChatCallGroupsResponse extends BaseResponse {

    public ArrayList<ChatCallGroup> getChatCallGroups() {
        return mChatCallgroups;
    }

    /**
     * This list has no initializer, so getChatCallGroups returns null when the key is absent.
     */
    @SerializedName("Groups")
    private ArrayList<ChatCallGroup> mChatCallgroups;
}
