/*
 * Writes Doubles as JSON numbers and reads them through their string form, so both 3.5 and "3.5"
 * are accepted.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.utils.Util;

import java.lang.reflect.Type;

public class DoubleSerializer implements JsonSerializer<Double>, JsonDeserializer<Double> {

    @Override
    public JsonElement serialize(Double d, Type type, JsonSerializationContext jsonSerializationContext) {
        // The value is always written as a bare number, never quoted.
        return new JsonPrimitive(d);
    }

    @Override
    public Double deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        String val = jsonElement.getAsString();
        // Parsing, and what a bad or empty string turns into, are left to Util.getDoubleValue.
        return Util.getDoubleValue(val);
    }
}
