/*
 * Unwraps supplier details that the JSON nests one level deep: a SupplierDetails object holding a
 * Supplier array, mapped onto the inner SuppliersList class.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.suppliers;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Supplier;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class SupplierDetailResponse extends BaseResponse {

    public static final transient String SUPPLIER_DETAILS = "SupplierDetails";
    public static final transient String SUPPLIER = "Supplier";

    @SerializedName(SUPPLIER_DETAILS)
    private SuppliersList suppliersList;

    /**
     * Requires SupplierDetails in the parsed JSON; if it was absent, suppliersList is null and
     * this call throws NullPointerException.
     */
    public ArrayList<Supplier> getSuppliers() {
        return suppliersList.list;
    }

    public static class SuppliersList {
        @SerializedName(SUPPLIER)
        ArrayList<Supplier> list;
    }
}
