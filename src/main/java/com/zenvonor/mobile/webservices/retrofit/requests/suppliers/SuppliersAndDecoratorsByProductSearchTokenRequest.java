/*
 * Builds a supplier and decorator search from a product search token, sent as ProdSearchToken, on
 * top of the inherited result limit.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.suppliers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SuppliersAndDecoratorsByProductSearchTokenRequest  extends BaseSuppliersAndDecoratorsSearchRequest implements Serializable {

    public static final transient String PRODUCT_SEARCH_TOKEN = "ProdSearchToken";

    @SerializedName(PRODUCT_SEARCH_TOKEN)
    private String token;

    public SuppliersAndDecoratorsByProductSearchTokenRequest(String token) {
        // The superclass constructor sets the request name and a RecsToReturn of 100 before the
        // token is stored.
        super();
        this.token = token;
    }
}
