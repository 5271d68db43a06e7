/*
 * Maps the "Groups" JSON array of a discussion group list reply into DiscussionGroup entities that
 * callers read through getGroups.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class DiscussionsGroupListResponse extends BaseResponse {

    public final static transient String GROUPS ="Groups";

    /**
     * When Gson builds the object through its constructor, a reply without "Groups" keeps this
     * empty list, but an explicit JSON null still overwrites it.
     */
    @SerializedName(GROUPS)
    private ArrayList<DiscussionGroup> groups = new ArrayList<DiscussionGroup>();

    public ArrayList<DiscussionGroup> getGroups() {
        return groups;
    }
}
