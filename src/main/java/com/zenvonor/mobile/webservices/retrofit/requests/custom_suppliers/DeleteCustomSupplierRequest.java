/*
 * Sends the DeleteCustomSupplier request name with one supplier id, carried by
 * BaseCustomSupplierRequest as ID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.custom_suppliers;

public class DeleteCustomSupplierRequest extends BaseCustomSupplierRequest {
    public static final transient String REQUEST_NAME = "DeleteCustomSupplier";

    public DeleteCustomSupplierRequest(int suppId) {
        super(REQUEST_NAME, suppId);
    }
}
