/*
 * Reshapes a flat tradeshow-detail reply before Gson binds it. When Success is 1, the whole
 * original object is nested under TradeshowDetail, and Success and MinBeaconThreshold are copied
 * beside it. Any other Success value, or none, passes the JSON through unchanged. Binding targets
 * the empty nested subclass.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zenvonor.mobile.webservices.retrofit.responses.tradeshows.TradeshowDetailResponse;

import java.lang.reflect.Type;

public class TradeshowDetailResponseDeserializer implements JsonDeserializer<TradeshowDetailResponse> {
    @Override
    public TradeshowDetailResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonObject()) {
            JsonObject jsonObject = (JsonObject) json;
            // getAsInt throws if Success is not numeric.
            if (jsonObject.has("Success") && jsonObject.get("Success").getAsInt() == 1) {
                JsonObject res = new JsonObject();
                res.add("Success", jsonObject.get("Success"));
                res.add("TradeshowDetail", json);
                // If MinBeaconThreshold is absent, get returns null and add stores JSON null.
                res.add("MinBeaconThreshold", jsonObject.get("MinBeaconThreshold"));
                json = res;
            }
            return context.deserialize(json, JsonTradeshowExhibitorDetailResponse.class);
        }
        return null;
    }

    //<editor-fold desc="Entities">
    public class JsonTradeshowExhibitorDetailResponse extends TradeshowDetailResponse {
    }
    //</editor-fold>
}
