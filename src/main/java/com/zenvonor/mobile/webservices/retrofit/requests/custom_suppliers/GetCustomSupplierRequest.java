/*
 * Sends the GetCustomSupplier request name with one supplier id, carried by
 * BaseCustomSupplierRequest under the key ID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.custom_suppliers;

public class GetCustomSupplierRequest extends BaseCustomSupplierRequest {
    public static final transient String REQUEST_NAME = "GetCustomSupplier";

    public GetCustomSupplierRequest(int suppId) {
        super(REQUEST_NAME, suppId);
    }
}
