/*
 * Gson data holder for one chat call group: the server's GroupID and Name fill two fields, which
 * are read through two getters.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.chat;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "Groups" list in ChatCallGroupsResponse.
 */
public class ChatCallGroup {

    @SerializedName("GroupID")
    private int mGroupID;

    @SerializedName("Name")
    private String mName;

    public int getGroupID() {
        return mGroupID;
    }

    public String getName() {
        return mName;
    }
}
