/*
 * Lists the users a walk list is shared with, taken from the Shares array of the reply.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.WalkListUser;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class WalkListSharesResponse extends BaseResponse {

    public static final transient String SHARES = "Shares";

    @SerializedName(SHARES)
    private ArrayList<WalkListUser> mShares;

    public ArrayList<WalkListUser> getShares() {
        // Returns null if Shares was absent, since the field has no default list.
        return mShares;
    }


}
