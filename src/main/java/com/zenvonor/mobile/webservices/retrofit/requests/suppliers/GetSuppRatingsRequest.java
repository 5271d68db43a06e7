/*
 * Builds the request for a supplier's ratings, with an optional product ID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;

public class GetSuppRatingsRequest extends BaseSupplierRequest {

    private static final transient String REQUEST_NAME = "GetSuppRatings";

    @SerializedName("ProdID")
    private int prodID;

    /**
     * With this constructor prodID keeps its default of 0, which is still serialized as ProdID.
     */
    public GetSuppRatingsRequest(int suppId){
        super(REQUEST_NAME, suppId);
    }

    public GetSuppRatingsRequest(int suppId, int prodID) {
        super(REQUEST_NAME, suppId);
        this.prodID = prodID;
    }
}
