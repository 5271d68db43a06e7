/*
 * Sends OrderRestore with the document id read from the given Order and no other fields.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.zenvonor.mobile.entities.Order;

public class OrderRestoreRequest extends BaseOrderRequest {

    public static final transient String REQUEST_NAME = "OrderRestore";

    public OrderRestoreRequest(Order order) {
        super(REQUEST_NAME, order);
    }

}
