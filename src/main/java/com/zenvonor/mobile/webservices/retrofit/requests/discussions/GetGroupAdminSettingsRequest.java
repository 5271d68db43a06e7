/*
 * Requests a group's admin settings by sending the id of the given DiscussionGroup as GroupID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class GetGroupAdminSettingsRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "GetGroupAdminSettings";
    private static final transient String GROUP_ID = "GroupID";

    @SerializedName(GROUP_ID)
    private int groupId;

    public GetGroupAdminSettingsRequest(DiscussionGroup group) {
        super(REQUEST_NAME);
        // Copies the id at construction, so later changes to group do not reach this request; a
        // null group throws here.
        groupId = group.getId();
    }
}
