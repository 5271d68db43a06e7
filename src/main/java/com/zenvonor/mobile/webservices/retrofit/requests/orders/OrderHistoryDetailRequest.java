/*
 * Requests one history entry of a document: the order id is sent as DocID and the entry id as
 * HistoryID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryDetailRequest extends BaseOrderRequest {

    public static final transient String REQUEST_NAME = "OrderHistoryDetail";

    /*
     *********************
     * Properties
     *********************
     */

    @SerializedName("HistoryID")
    private int mHistoryId;

    /*
     *********************
     * Constructors
     *********************
     */

    public OrderHistoryDetailRequest(int orderId, int historyId) {
        // Order id comes first and history id second; since both are ints, swapping them still
        // compiles but queries the wrong document.
        super(REQUEST_NAME, orderId);
        mHistoryId = historyId;
    }

}
