/*
 * Maps a promo search reply onto one string, which Gson reads from the PSLink key and the getter
 * returns unchanged.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Response node for the product promo search link request.
 */
public class GetPromoSearchLinkResponse extends BaseResponse {

    private static final transient String PS_LINK = "PSLink";

    /**
     * Null when the PSLink key is absent.
     */
    @SerializedName(PS_LINK)
    private String psLink;

    public String getPsLink() {
        return psLink;
    }
}
