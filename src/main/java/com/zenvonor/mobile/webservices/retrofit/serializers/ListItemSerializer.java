/*
 * Reduces a ListItem to its ID on the wire. Writing emits only getID(). Reading builds a ListItem
 * from the string with an empty string as its second argument, so a round trip keeps only the ID.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.entities.ListItem;

import java.lang.reflect.Type;

public class ListItemSerializer implements JsonSerializer<ListItem>, JsonDeserializer<ListItem> {

    @Override
    public ListItem deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        String val = "";

        try {
            val = jsonElement.getAsString();
        } catch (Exception e) {
            // When the element has no single string form, such as a JSON object, the item is built
            // with an empty ID instead of failing.
            val = "";
        }

        return new ListItem(val, "");

    }

    @Override
    public JsonElement serialize(ListItem listItem, Type type, JsonSerializationContext jsonSerializationContext) {
        // Only the ID is written, as a bare primitive.
        return new JsonPrimitive(listItem.getID());
    }
}
