/*
 * Carries the "Details" string of a presentation history detail reply through one getter; it is
 * null if the key is absent.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class PresHistoryDetailResponse extends BaseResponse {

    @SerializedName(value = "Details")
    private String details;

    public String getDetails() {
        return details;
    }
}
