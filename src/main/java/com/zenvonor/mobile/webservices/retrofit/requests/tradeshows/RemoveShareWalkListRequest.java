/*
 * Holds the body of the TSWalkListShareRemove call, which takes one person off a shared walk list
 * within one show.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class RemoveShareWalkListRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSWalkListShareRemove";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String WALK_LIST_ID = "WalkListID";
    public static final transient String PERSON_ID = "PersonID";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(WALK_LIST_ID) private Integer mWalkListId;
    @SerializedName(PERSON_ID) private Integer mPersonId;

    /**
     * The walk list and person ids arrive as primitive ints and are boxed, so WalkListID and
     * PersonID always hold a value; only ShowID can be null.
     */
    public RemoveShareWalkListRequest(int walkListId, String showId, int personId) {
        super(REQUEST_NAME);
        mShowId = showId;
        mWalkListId = walkListId;
        mPersonId = personId;
    }
}
