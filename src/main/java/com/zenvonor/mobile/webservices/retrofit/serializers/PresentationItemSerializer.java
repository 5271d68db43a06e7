/*
 * Writes a presentation item either as an ID-only stub with SaveItem false when it is unchanged,
 * or as its full field set when it has changed.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.PresentationItem;

import java.lang.reflect.Type;

public class PresentationItemSerializer implements JsonSerializer<PresentationItem> {

    @Override
    public JsonElement serialize(PresentationItem item, Type type, JsonSerializationContext jsonSerializationContext) {
        JsonElement tree = null;

        // An unchanged item becomes {"SaveItem":false,"PresItemID":n}, which leaves out every
        // other field.
        if (!item.hasChanged()) {
            tree = jsonSerializationContext.serialize(new PresentationItemID(item.getPresItemID()), PresentationItemID.class);
        } else {
            // Serializing as the empty subclass makes Gson write the fields by reflection instead
            // of selecting an adapter bound to PresentationItem itself.
            tree = jsonSerializationContext.serialize(item, JsonPresentationItem.class);
        }

        // Both branches serialize a class with fields, so the tree here is a JSON object.
        return tree.getAsJsonObject();
    }

    public class JsonPresentationItem extends PresentationItem {
        // For JSON processing
    }

    public static class PresentationItemID {

        /**
         * Nothing in this class sets it to true, so the stub never asks for a save.
         */
        @SerializedName("SaveItem")
        private boolean saveItem = false;

        @SerializedName("PresItemID")
        private int itemID;

        PresentationItemID(int itemID) {
            this.itemID = itemID;
        }
    }
}
