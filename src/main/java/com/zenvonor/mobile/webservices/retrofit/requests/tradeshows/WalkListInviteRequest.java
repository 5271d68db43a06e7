/*
 * Holds the body of the TSWalkListInvite call, which invites one person to a walk list of a show
 * with two permissions: whether they may edit it and whether visited data is synced.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class WalkListInviteRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSWalkListInvite";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String WALKLIST_ID = "WalkListID";
    public static final transient String PERSON_ID = "PersonID";
    public static final transient String ALLOW_EDIT = "AllowEdit";
    public static final transient String SYNC_VISITED_DATA = "SyncVisitedData";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(WALKLIST_ID) private Integer mWalkListId;
    @SerializedName(PERSON_ID) private Integer mPersonId;
    @SerializedName(ALLOW_EDIT) private Boolean mAllowEdit;
    @SerializedName(SYNC_VISITED_DATA) private Boolean mSyncVisitedData;


    /**
     * All five values are boxed and stored as given. Null arguments stay null and may be left out
     * of the JSON when Gson skips nulls.
     */
    public WalkListInviteRequest(String showId, Integer walkListId, Integer personId, Boolean allowEdit, Boolean syncVisitedData) {
        super(REQUEST_NAME);
        mShowId = showId;
        mWalkListId = walkListId;
        mPersonId = personId;
        mAllowEdit = allowEdit;
        mSyncVisitedData = syncVisitedData;
    }
}
