/*
 * Adds products to a presentation. The product ids are joined into one string by
 * Util.getSeparatedByComma and sent as "ProdIDList" next to the inherited presentation id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.utils.Util;

/**
 * PresAddItem Retrofit Request
 *
 */
public class PresAddItemRequest extends BasePresentationsRequest {

    /**
     * PRODUCT_ID_LIST is declared below, but as a compile-time constant it is usable here.
     */
    @SerializedName(PRODUCT_ID_LIST)
    private String prodIds;

    private static final transient String PRODUCT_ID_LIST = "ProdIDList";

    public static final String REQUEST_NAME = "PresAddItem";

    public PresAddItemRequest(Presentation presentation, int[] ids) {
        super(REQUEST_NAME, presentation);
        this.prodIds = Util.getSeparatedByComma(ids);
    }
}
