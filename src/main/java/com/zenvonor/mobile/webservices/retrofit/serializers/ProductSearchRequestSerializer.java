/*
 * Writes a product search by reflection, swaps in the basic option bits when the search is not
 * advanced, and drops the advanced-search flag from the output.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.entities.ProductSearch;

import java.lang.reflect.Type;

public class ProductSearchRequestSerializer implements JsonSerializer<ProductSearch> {

    /**
     * Serializing as this empty subclass reads the fields by reflection and avoids selecting an
     * adapter bound to ProductSearch itself.
     */
    public class JsonProductSearch extends ProductSearch {
    }

    @Override
    public JsonElement serialize(ProductSearch productSearch, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonElement tree = jsonSerializationContext.serialize(productSearch, JsonProductSearch.class);
        JsonObject search = tree.getAsJsonObject();

        if (!productSearch.isAdvancedSearch()) {
            // A basic search sends the basic Other Options bits in place of the advanced ones
            search.remove("OtherOptions1");
            search.addProperty("OtherOptions1", productSearch.getBasicOptions1());
            search.remove("OtherOptions2");
            search.addProperty("OtherOptions2", productSearch.getBasicOptions2());
        }

        // The flag is removed from every request; it only chooses which option bits are sent.
        search.remove("AdvancedSearch");

        return search;
    }
}
