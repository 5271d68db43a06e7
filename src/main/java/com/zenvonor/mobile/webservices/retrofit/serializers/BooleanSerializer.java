/*
 * Sends Booleans as the numbers 1 and 0 and accepts either numbers or JSON booleans when reading.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class BooleanSerializer implements JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    @Override
    public JsonElement serialize(Boolean aBoolean, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(aBoolean ? 1 : 0);
    }

    @Override
    public Boolean deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        try {
            int i = jsonElement.getAsInt();

            // Only exactly 1 means true; any other integer, such as 0, 2 or -1, reads as false.
            return i == 1;
        } catch (Exception e) {

            // Values with no int form, such as JSON true or false or the string "true", are read
            // as booleans instead.
            return jsonElement.getAsBoolean();
        }
    }
}
