/*
 * A gson-fire post-processor that sets a product's image URL resolution once the product has been
 * read; written JSON is left unchanged.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.entities.ProductDetail;

import io.gsonfire.PostProcessor;

public class ProductPostProcessor<T extends Product> implements PostProcessor<T> {
    @Override
    public void postDeserialize(T product, JsonElement jsonElement, Gson gson) {
        // A ProductDetail, or any subclass of it, gets the MEDIUM image URL; every other Product
        // gets SMALL.
        product.setImageUrl(product instanceof ProductDetail ? Product.Resolution.MEDIUM : Product.Resolution.SMALL);
    }

    @Override
    public void postSerialize(JsonElement jsonElement, T product, Gson gson) {

    }
}
