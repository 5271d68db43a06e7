/*
 * Builds the body of the GetPromoSearchLink call, which carries a product ID list that Gson writes
 * under the ProdIDList key.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class GetPromoSearchLinkRequest extends SessionTokenRequest {

    /**
     * Gson skips static and transient fields, so only the instance field below reaches the JSON.
     */
    private static final transient String REQUEST_NAME = "GetPromoSearchLink";
    private static final transient String PROD_IDS = "ProdIDList";

    @SerializedName(PROD_IDS)
    private String prodIds;

    public GetPromoSearchLinkRequest(String prodIds) {
        super(REQUEST_NAME);
        this.prodIds = prodIds;
    }
}
