/*
 * Builds the request that reports an update to a supplier, with an optional product and a message.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.Supplier;

public class SupplierReportUpdateRequest extends BaseSupplierRequest {

    public static final transient String REQUEST_NAME = "ReportSuppUpdate";
    public static final transient String MSG = "Msg";

    @SerializedName("ProdID")
    private int prod;

    @SerializedName(MSG)
    private String msg;

    public SupplierReportUpdateRequest(Supplier supplier, Product prod, String msg) {
            // Uses the Supplier constructor of the base class, which reads the ID from the entity.
            super(REQUEST_NAME, supplier);

            // A missing product is sent as ProdID 0 so the call still works when no product is
            // involved.
            this.prod = prod == null ? 0 : prod.getId();
            this.msg = msg;
    }
}
