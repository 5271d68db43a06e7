/*
 * Request body for OrderAddItem, which adds one or more products to a document identified by
 * DocID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.Util;

public class OrderAddItemRequest extends BaseOrderRequest {
    public static final transient String REQUEST_NAME = "OrderAddItem";
    public static final transient String PRODUCT_ID_LIST = "ProdIDList";

    @SerializedName(PRODUCT_ID_LIST)
    private String mProductIds;


    /**
     * Varargs, so callers may pass one id, several ids, or an int array; the ids are joined by
     * Util.getSeparatedByComma into ProdIDList.
     */
    public OrderAddItemRequest(int documentId, int... productId) {
        super(REQUEST_NAME, documentId);
        mProductIds = Util.getSeparatedByComma(productId);
    }
}
