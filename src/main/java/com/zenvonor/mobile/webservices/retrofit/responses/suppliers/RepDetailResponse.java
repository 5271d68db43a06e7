/*
 * Wraps the single rep object returned under the "Rep" key, filled by Gson and exposed through
 * getRep.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Rep;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Rep Detail Response.
 */
public class RepDetailResponse extends BaseResponse {

    public static final transient String REP = "Rep";

    public Rep getRep() {
        // Returns null if the parsed JSON carried no Rep key.
        return rep;
    }

    @SerializedName(REP)
    private Rep rep;
}
