/*
 * Request body for OrderSupplierInfo; unlike its neighbours it extends BaseSupplierRequest, which
 * receives both the request name and the supplier id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.BaseSupplierRequest;

/**
 * Makes request to get supplier information
 */
public class OrderSupplierInfoRequest extends BaseSupplierRequest {

    public static final transient String REQUEST_NAME = "OrderSupplierInfo";

    /*
     *********************
     * Constructors
     *********************
     */

    public OrderSupplierInfoRequest(int id) {
        super(REQUEST_NAME, id);
    }
}
