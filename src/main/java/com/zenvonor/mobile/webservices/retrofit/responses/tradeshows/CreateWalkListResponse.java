/*
 * Carries the id the server assigns to a newly created walk list, read from the WalkListID key.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * WalkList created retrofit response.
 */
public class CreateWalkListResponse extends BaseResponse {

    public static final transient String WALKLIST_ID = "WalkListID";

    @SerializedName(WALKLIST_ID)
    private int mWalkListId;

    /**
     * Returns 0 if the key was absent, since the field is a primitive int.
     */
    public int getWalkListId() {
        return mWalkListId;
    }
}
