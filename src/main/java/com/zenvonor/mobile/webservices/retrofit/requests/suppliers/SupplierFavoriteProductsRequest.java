/*
 * Builds the request that marks a supplier's products as favorites or unmarks them, with the
 * choice sent as SetTo.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;

public class SupplierFavoriteProductsRequest extends BaseSupplierRequest {

    public static final transient String REQUEST_NAME = "SetSuppProdsAsFavorites";
    public static final transient String SET_TO = "SetTo";

    @SerializedName(SET_TO)
    private boolean setTo;

    public SupplierFavoriteProductsRequest(int suppId, boolean setTo) {
        super(REQUEST_NAME, suppId);

        // true and false are both sent explicitly, since a primitive boolean cannot be left out.
        this.setTo = setTo;
    }
}
