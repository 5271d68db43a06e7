/*
 * Carries the "Details" string of an order history detail reply, read through one getter; it is
 * null if the key is absent.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class OrderHistoryDetailResponse extends BaseResponse{

    @SerializedName(value = "Details")
    private String details;

    public String getDetails() {
        return details;
    }
}
