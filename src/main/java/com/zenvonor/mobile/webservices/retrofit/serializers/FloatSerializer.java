/*
 * Writes Floats as JSON numbers and reads them through their string form, so quoted numbers are
 * accepted and unreadable text falls back to zero.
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

public class FloatSerializer implements JsonSerializer<Float>, JsonDeserializer<Float> {

    @Override
    public JsonElement serialize(Float f, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(f);
    }

    @Override
    public Float deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        // getAsString gives text for both a JSON number and a quoted string, so 2.5 and "2.5" are
        // read the same way.
        String val = jsonElement.getAsString().trim();

        try {
            return Float.valueOf(val);
        } catch (Exception e) {
            // Text that Float.valueOf rejects, such as "" or "n/a", reads as 0 rather than failing
            // the response.
            return 0f;
        }
    }
}
