/*
 * Unwraps a two-level product detail reply: Gson reads the ProductDetails object into a private
 * wrapper, and the wrapper's Product array becomes the list the getter returns.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProductDetail;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Parsing the product detail response to return an object representing the ProductDetailResponse node.
 */
public class ProductDetailResponse extends BaseResponse {

    public static final transient String PRODUCT_DETAILS = "ProductDetails";

    public static final transient String PRODUCT = "Product";

    @SerializedName(PRODUCT_DETAILS)
    private ProductDetailsWrapper productDetails;

    /**
     * Dereferences the wrapper directly, so it relies on the ProductDetails key being present; it
     * returns the list object itself, not a copy.
     */
    public ArrayList<ProductDetail> getProductDetails() {
        return productDetails.productDetails;
    }

    private class ProductDetailsWrapper {

        @SerializedName(PRODUCT)
        private ArrayList<ProductDetail> productDetails = new ArrayList<>();
    }
}
