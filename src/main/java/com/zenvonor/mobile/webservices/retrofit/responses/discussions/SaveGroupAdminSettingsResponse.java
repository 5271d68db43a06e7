/*
 * Reads the group ID returned after saving a discussion group's admin settings, taken from the
 * "GroupID" key.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class SaveGroupAdminSettingsResponse extends BaseResponse {
    /**
     * A missing "GroupID" key leaves groupId at 0.
     */
    private static final transient String GROUP_ID = "GroupID";

    @SerializedName(GROUP_ID)
    private int groupId;

    public int getGroupId() {
        return groupId;
    }
}
