package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.entities.Product;
import com.zenvonor.mobile.utils.SystemPreferencesHelper;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.responses.HomePageResponse;

import java.lang.reflect.Type;

/**
 * Keeps state between calls, so one instance carries the cached fallback across responses.
 */
public class HomePageResponseDeserializer implements JsonDeserializer<HomePageResponse> {

    private boolean cachedReturned;
    private HomePageResponse cached;

    /**
     * Deserializing into this subclass keeps the context from calling this deserializer again for
     * HomePageResponse, which would recurse.
     */
    public class JsonHomePageResponse extends HomePageResponse {

    }

    /*
        This deserializer is used to merge the full product list data into the abbreviated data returned by the latest service call and process it
     */
    @Override
    public HomePageResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        JsonObject homePageResponse = jsonElement.getAsJsonObject();

        SageApplication context = SageApplication.getContext();
        // If we didn't get any product list data, fall back to the cached data (loaded once until fresh data arrives)
        if (!homePageResponse.has("ProductListRecs")) {
            // The cache is read at most once per run of responses missing the product list, and a
            // null result is also remembered until fresh data arrives.
            if (!cachedReturned) {
                cachedReturned = true;
                cached = HomePageResponse.getCachedHomePageResponse(context);
            }
            // See if the cached data is good
            if (cached != null) {
                Gson gson = GsonHelper.getGson();
                JsonElement recs = gson.toJsonTree(cached.getProductListRec());
                JsonElement shows = gson.toJsonTree(cached.getUpcomingShowList());
                homePageResponse.add("ProductListRecs", recs);
                homePageResponse.addProperty("ProductListLabel", cached.getProductListLabel());
                homePageResponse.addProperty("ProductListCount", cached.getProductListCount());
                homePageResponse.addProperty("ProductListTitles", cached.getProductListTitles());
                homePageResponse.add("UpcomingShowList", shows);
            }
        } else {  // If good new data, reset flag to load cache next time
            cachedReturned = false;
        }
        // Deserialized after the merge so the response also carries the product list fields taken
        // from the cache.
        JsonHomePageResponse response = jsonDeserializationContext.deserialize(homePageResponse, JsonHomePageResponse.class);
        // The featured product is read from the same top-level object, so product fields must sit
        // at the root of the response.
        response.setFeaturedProduct(jsonDeserializationContext.deserialize(homePageResponse, Product.class));
        // The merged JSON is saved each time, so the next cached fallback reflects this response.
        SystemPreferencesHelper.savePreference(context, "HomePageFullJson", homePageResponse.toString());
        return response;
    }
}
