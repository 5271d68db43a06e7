/*
 * Base for responses whose Data key holds a string that each subclass turns into a T through
 * getData.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import com.google.gson.annotations.SerializedName;

public abstract class RecentActivityDataResponse<T> extends BaseResponse {

    public static final transient String DATA = "Data";

    @SerializedName(DATA)
    protected String data;

    public abstract T getData();
}
