/*
 * Request body for TSWalkListShares whose one field of its own is the walk list id, written under
 * WalkListID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class WalkListSharesRequest extends SessionTokenRequest {

    public final static transient String REQUEST_NAME = "TSWalkListShares";
    public final static transient String WALKLIST_ID = "WalkListID";

    @SerializedName(WALKLIST_ID)
    private Integer mWalkListId;

    /**
     * The id is stored unchecked, null included.
     */
    public WalkListSharesRequest(Integer walkListId) {
        super(REQUEST_NAME);
        this.mWalkListId = walkListId;
    }
}
