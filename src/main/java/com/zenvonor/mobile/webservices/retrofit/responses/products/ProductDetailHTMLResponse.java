package com.zenvonor.mobile.webservices.retrofit.responses.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Parsing the product detail HTML response to return an object representing the ProductDetailHTMLResponse node.
 */
public class ProductDetailHTMLResponse extends BaseResponse {

    private static final transient String PRODUCT_HTML = "ProductHTML";

    @SerializedName(PRODUCT_HTML)
    private String productHtml;

    /**
     * Returns null when ProductHTML is absent; the markup is handed on exactly as received.
     */
    public String getProductHtml() {
        return productHtml;
    }
}
