/*
 * Holds the body of the TSDeleteWalkList call, which identifies the walk list to remove by the
 * show id plus the group's id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class DeleteWalkListRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSDeleteWalkList";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String WALK_LIST_ID = "WalkListID";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(WALK_LIST_ID) private Integer mWalkListId;

    public DeleteWalkListRequest(WalkListGroup group, String showId) {
        super(REQUEST_NAME);
        mShowId = showId;
        // The id is read once at construction into an immutable Integer, so later changes to the
        // group do not alter this request.
        mWalkListId = group.getId();
    }
}
