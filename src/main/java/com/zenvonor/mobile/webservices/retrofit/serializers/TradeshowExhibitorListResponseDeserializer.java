/*
 * Flattens a wrapped exhibitor list before binding: {"ExhibitorList":{"Exhibitor":[...]}} becomes
 * {"ExhibitorList":[...]}, so the response class sees the array directly. Input without
 * ExhibitorList is bound as is, and non-object input returns null.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowExhibitorListResponse;

import java.lang.reflect.Type;

public class TradeshowExhibitorListResponseDeserializer implements JsonDeserializer<TradeshowExhibitorListResponse> {

    @Override
    public TradeshowExhibitorListResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonObject()) {
            JsonObject jsonObject = (JsonObject) json;
            if (jsonObject.has("ExhibitorList")) {
                // The cast throws if ExhibitorList is JSON null or an array rather than an object.
                JsonObject exhibitorList = (JsonObject) jsonObject.get("ExhibitorList");
                // If the inner Exhibitor key is missing, get returns null and the add below stores
                // JSON null.
                JsonElement exhibitors = exhibitorList.get("Exhibitor");
                jsonObject.remove("ExhibitorList");
                jsonObject.add("ExhibitorList", exhibitors);
                json = jsonObject;
            }
            return context.deserialize(json, JsonTradeshowExhibitorListResponse.class);
        }
        return null;
    }

    //<editor-fold desc="Entities">
    public class JsonTradeshowExhibitorListResponse extends TradeshowExhibitorListResponse {
    }
    //</editor-fold>
}
