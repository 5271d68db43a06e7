/*
 * Holds the body of the TSCreateWalkList call: the target show id and the new walk list's name,
 * written under ShowID and Name.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class CreateWalkListRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSCreateWalkList";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String WALK_LIST_NAME = "Name";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(WALK_LIST_NAME) private String mName;

    public CreateWalkListRequest(WalkListGroup walkListGroup, String showId) {
        super(REQUEST_NAME);
        mShowId = showId;
        // Only the group's name is copied; its id is not part of this request, and a null group
        // throws NullPointerException here.
        mName = walkListGroup.getName();
    }
}
