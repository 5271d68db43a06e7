/*
 * Converts supplier ratings to and from JSON, rewriting the LastInteraction date on each pass.
 * serialize builds a tree with a GsonFire-built Gson that also emits exposed method results, swaps
 * in an ISO date string with offset, and returns the tree as re-parsed by GsonHelper's Gson.
 * deserialize reformats an incoming millisecond-and-zone timestamp with DateHelper.formatShortUTC,
 * then binds to the empty nested subclass rather than SupplierRating itself.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.entities.SupplierRating;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SaveSuppRatingsRequest;

import io.gsonfire.GsonFireBuilder;

import java.lang.reflect.Type;
import java.util.Date;

public class SaveSuppRatingsSerializer implements JsonSerializer<SaveSuppRatingsRequest>, JsonDeserializer<SupplierRating> {

    @Override
    public JsonElement serialize(SaveSuppRatingsRequest source, Type typeOfSrc, JsonSerializationContext context) {

        JsonObject jsonObject = new GsonFireBuilder().enableExposeMethodResult().createGsonBuilder().create().toJsonTree(source).getAsJsonObject();
        // Drop whatever date form the plain Gson wrote; if the date is null the key stays absent
        // rather than being set to JSON null.
        jsonObject.remove("LastInteraction");
        if (source.getLastInteraction() != null) {
            jsonObject.addProperty("LastInteraction", DateHelper.isoFormatWithOffset(source.getLastInteraction()));
        }
        return GsonHelper.getGson().fromJson(jsonObject.toString(), JsonElement.class);
    }

    @Override
    public SupplierRating deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Arrays, primitives and JSON null all yield null.
        if (json.isJsonObject()) {
            JsonObject jsonObject = (JsonObject) json;
            // A missing or JSON-null date leaves the object untouched; a present one must match
            // the millisecond-and-zone pattern before it is rewritten.
            if (jsonObject.has("LastInteraction") && !jsonObject.get("LastInteraction").isJsonNull()) {
                Date lastInteraction = DateHelper.convertToDate(jsonObject.get("LastInteraction").getAsString(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                jsonObject.remove("LastInteraction");
                jsonObject.addProperty("LastInteraction", DateHelper.formatShortUTC(lastInteraction));
                json = jsonObject;
            }
            return context.deserialize(json, JsonSupplierRating.class);
        }
        return null;
    }

    //<editor-fold desc="Entities">
    public class JsonSupplierRating extends SupplierRating {
    }
    //</editor-fold>
}
