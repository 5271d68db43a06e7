/*
 * Base for supplier requests that adds the supplier ID, serialized as SuppID, to a session-token
 * request. The Supplier and String constructors both end up in the int constructor, which is the
 * only one that calls the superclass.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public abstract class BaseSupplierRequest extends SessionTokenRequest {

    @SerializedName("SuppID")
    protected int mSuppId;

    public BaseSupplierRequest(String requestName, Supplier supplier) {
        this(requestName, supplier.getId());
    }

    /**
     * Integer.parseInt throws NumberFormatException for a null, empty or non-numeric string, so
     * the request is never built from such input.
     */
    public BaseSupplierRequest(String requestName, String suppId) {
        this(requestName, Integer.parseInt(suppId));
    }

    public BaseSupplierRequest(String requestName, int suppId) {
        super(requestName);
        this.mSuppId = suppId;
    }
}
