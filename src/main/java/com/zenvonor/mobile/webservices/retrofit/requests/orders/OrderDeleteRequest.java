/*
 * Request body for OrderDelete, which takes several document ids at once and sends them as one
 * string under DocIDs.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.List;

public class OrderDeleteRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "OrderDelete";

    /*
     *********************
     * Properties
     *********************
     */

    @SerializedName("DocIDs")
    private String docIds;

    /*
     *********************
     * Constructors
     *********************
     */

    public OrderDeleteRequest(List<Integer> ids) {
        super(REQUEST_NAME);
        // Util.getSeparated joins the list, with "|" passed as both of its separator arguments;
        // the result is the only field this request adds.
        this.docIds = Util.getSeparated(ids, "|", "|");
    }

}
