/*
 * Sends the GetGroupSubSettings request for one DiscussionGroup, carrying only its id as GroupID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class GetGroupSubSettingsRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "GetGroupSubSettings";
    private static final transient String GROUP_ID = "GroupID";

    @SerializedName(GROUP_ID)
    private int groupId;

    public GetGroupSubSettingsRequest(DiscussionGroup group) {
        super(REQUEST_NAME);
        // The int id is read once here; the request keeps no reference to group, and a null group
        // throws.
        groupId = group.getId();
    }
}
