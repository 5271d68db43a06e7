/*
 * Builds the request for the details of several suppliers at once, sending their IDs as one string
 * under SuppIDs.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.ArrayList;

public class SupplierDetailRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "SupplierDetail";
    public static final transient String SUPPLIER_IDS = "SuppIDs";

    @SerializedName(SUPPLIER_IDS)
    private String suppIds;

    public SupplierDetailRequest(ArrayList<Integer> suppIds) {
        super(REQUEST_NAME);

        // Util.getSeparatedByPipe turns the list into that single string, so the ID order follows
        // the list's order.
        this.suppIds = Util.getSeparatedByPipe(suppIds);
    }
}
