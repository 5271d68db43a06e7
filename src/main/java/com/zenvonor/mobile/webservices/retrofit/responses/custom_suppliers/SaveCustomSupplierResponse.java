/*
 * Reads the server's reply to saving a custom supplier and exposes the numeric "ID" key from that
 * reply through getId.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.custom_suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class SaveCustomSupplierResponse extends BaseResponse {
    @SerializedName("ID")
    private int mId;

    public int getId() {
        return mId;
    }
}
