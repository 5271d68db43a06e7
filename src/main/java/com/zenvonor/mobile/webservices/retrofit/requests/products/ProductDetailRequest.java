/*
 * Builds the ProductDetail request, whose ProdIDs value is either one ID or a pipe-joined list
 * taken from a ProductDetailManager.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.managers.ProductDetailManager;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProductDetailRequest extends SessionTokenRequest {

    private static final transient String REQUEST_NAME = "ProductDetail";
    private static final transient String PROD_IDS = "ProdIDs";

    @SerializedName(PROD_IDS)
    private String prodIds;

    public ProductDetailRequest(int prodId) {
        super(REQUEST_NAME);
        this.prodIds = String.valueOf(prodId);
    }

    public ProductDetailRequest(ProductDetailManager manager, boolean getExtra) {
        super(REQUEST_NAME);
        // Pipe-separated list of the manager's product IDs
        StringBuilder sb = new StringBuilder();
        // getExtra picks which of the manager's two ID sets is read, and index 0 is appended with
        // no check and no separator.
        if (getExtra) {
            sb.append(manager.getExtraProductID(0));
        } else {
            sb.append(manager.getProductID(0));
        }
        // Later slots up to MAX_ELEMETS get a leading pipe and are skipped when null or empty, so
        // slots "12", "", "40" give "12|40".
        for (int i = 1; i < ProductDetailManager.MAX_ELEMETS; i++) {
            if (getExtra && manager.getExtraProductID(i) != null && !manager.getExtraProductID(i).isEmpty()) {
                sb.append("|").append(manager.getExtraProductID(i));
            } else if (!getExtra && manager.getProductID(i) != null && !manager.getProductID(i).equals("")) {
                sb.append("|").append(manager.getProductID(i));
            }
        }
        this.prodIds = sb.toString();
    }
}
