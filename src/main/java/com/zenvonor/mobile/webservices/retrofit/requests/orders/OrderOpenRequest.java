/*
 * Request body for OrderOpen; through BaseOrderRequest, it sends only the document id taken from
 * the given Order.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.zenvonor.mobile.entities.Order;

public class OrderOpenRequest extends BaseOrderRequest {

    public static final transient String REQUEST_NAME = "OrderOpen";

    /*
     *********************
     * Constructors
     *********************
     */

    public OrderOpenRequest(Order order) {
        super(REQUEST_NAME, order);
    }

}
