/*
 * Converts a SeparatedByCommaListItem to and from one JSON string of comma-joined IDs.
 * Deserializing either splits that string or walks an array, and passes each piece to addItem,
 * which trims it and drops blanks. Serializing appends each item's ID, with a comma only between
 * items.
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
import com.zenvonor.mobile.entities.SeparatedByCommaListItem;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The list travels as its items' IDs joined by commas, for example "12,34"; an empty list is "".
 * Like {@link ListItemSerializer}, deserialized items have only their ID. A JSON array of IDs is
 * also read.
 */
public class SeparatedByCommaListItemSerializer implements JsonSerializer<SeparatedByCommaListItem>, JsonDeserializer<SeparatedByCommaListItem> {

    @Override
    public SeparatedByCommaListItem deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        SeparatedByCommaListItem list = new SeparatedByCommaListItem();

        // Any other element, such as a JSON object, yields an empty list.
        if (jsonElement.isJsonArray()) {
            for (JsonElement element : jsonElement.getAsJsonArray()) {
                // Entries that are not primitives become "", so addItem skips them; a number entry
                // such as 12 is read as the string "12".
                addItem(list, element.isJsonPrimitive() ? element.getAsString() : "");
            }
        } else if (jsonElement.isJsonPrimitive()) {
            // split drops trailing empty pieces, and addItem trims and skips the rest: " 12, ,34"
            // splits into " 12", " " and "34", giving items "12" and "34".
            for (String id : jsonElement.getAsString().split(",")) {
                addItem(list, id);
            }
        }
        return list;
    }

    /**
     * Blank IDs, as in "" or "12,,34", are skipped.
     */
    private static void addItem(ArrayList<ListItem> list, String id) {
        String trimmed = id.trim();
        if (!trimmed.isEmpty()) {
            list.add(new ListItem(trimmed, ""));
        }
    }

    @Override
    public JsonElement serialize(SeparatedByCommaListItem list, Type type, JsonSerializationContext jsonSerializationContext) {
        StringBuilder ids = new StringBuilder();
        for (ListItem item : list) {
            // A comma goes before every item after the first, so items 12 and 34 become "12,34".
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(item.getID());
        }
        return new JsonPrimitive(ids.toString());
    }
}
