/*
 * Writes Integers as JSON numbers and reads them from a trimmed string, so quoted or padded
 * integers are accepted and anything else becomes zero.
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

public class IntSerializer implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    @Override
    public JsonElement serialize(Integer i, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(i);
    }

    @Override
    public Integer deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        // Trimming is needed because Integer.valueOf rejects surrounding spaces; with it, " 42 "
        // reads as 42.
        String val = jsonElement.getAsString().trim();

        try {
            return Integer.valueOf(val);
        } catch (Exception e) {
            // Decimals such as "3.5", empty text, and values outside the int range such as
            // "3000000000" all read as 0.
            return 0;
        }
    }
}
