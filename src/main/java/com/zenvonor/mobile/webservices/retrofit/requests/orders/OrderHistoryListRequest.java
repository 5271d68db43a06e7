/*
 * Request body for the history list of one document; the name sent to the server is OrderHistory
 * and the only field is DocID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

public class OrderHistoryListRequest extends BaseOrderRequest {

    public static final transient String REQUEST_NAME = "OrderHistory";

    /*
     *********************
     * Constructors
     *********************
     */

    public OrderHistoryListRequest(int orderId) {
        super(REQUEST_NAME, orderId);
    }

}
