/*
 * Builds the body of the TSWalkListShareAccept call, which names a shared walk list by its group's
 * id within one show; Gson writes the two instance fields under their keys.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.WalkListGroup;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class AcceptShareWalkListRequest extends SessionTokenRequest {

    /**
     * Static fields, such as these key constants, are left out of the JSON by Gson, so only the
     * annotated instance fields are sent.
     */
    public static final transient String REQUEST_NAME = "TSWalkListShareAccept";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String WALK_LIST_ID = "WalkListID";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(WALK_LIST_ID) private Integer mWalkListId;

    public AcceptShareWalkListRequest(WalkListGroup walkListGroup, String showId) {
        super(REQUEST_NAME);
        mShowId = showId;
        // The group is dereferenced here, so a null group throws NullPointerException before the
        // request exists.
        mWalkListId = walkListGroup.getId();
    }
}
