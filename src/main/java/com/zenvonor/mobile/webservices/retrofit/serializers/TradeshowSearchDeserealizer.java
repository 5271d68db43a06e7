/*
 * Flattens a wrapped show list before binding: {"ShowList":{"Show":[...]}} becomes
 * {"ShowList":[...]}, so the search response sees the array directly. Input without ShowList binds
 * unchanged; non-object input returns null.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowSearchResponse;

import java.lang.reflect.Type;

public class TradeshowSearchDeserealizer implements JsonDeserializer<TradeshowSearchResponse> {

    @Override
    public TradeshowSearchResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonObject()) {
            JsonObject jsonObject = (JsonObject) json;
            if (jsonObject.has("ShowList")) {
                // The cast throws if ShowList is JSON null or an array.
                JsonObject showList = (JsonObject) jsonObject.get("ShowList");
                // A missing Show key ends up as JSON null under ShowList.
                JsonElement shows = showList.get("Show");
                jsonObject.remove("ShowList");
                jsonObject.add("ShowList", shows);
                json = jsonObject;
            }
            return context.deserialize(json, JsonTradeshowSearchResponse.class);
        }
        return null;
    }

    //<editor-fold desc="Entities">
    public class JsonTradeshowSearchResponse extends TradeshowSearchResponse {
    }
    //</editor-fold>
}
