/*
 * Abstract base for custom-supplier requests: it stores one supplier id that Gson writes under the
 * key ID, next to the request name passed to SessionTokenRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.custom_suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.CustomSupplier;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public abstract class BaseCustomSupplierRequest extends SessionTokenRequest {
    @SerializedName("ID")
    protected int mSuppId;

    public BaseCustomSupplierRequest(String requestName, CustomSupplier supplier) {
        // Takes the id from supplier.getId() at construction.
        this(requestName, supplier.getId());
    }

    public BaseCustomSupplierRequest(String requestName, int suppId) {
        super(requestName);
        mSuppId = suppId;
    }
}
