/*
 * Builds the request for a supplier's personal info, which needs only the supplier ID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

public class SupplierGetInfoRequest extends BaseSupplierRequest {

    public static final transient String REQUEST_NAME = "GetSuppPersonalInfo";

    public SupplierGetInfoRequest(int suppId) {
        super(REQUEST_NAME, suppId);
    }
}
