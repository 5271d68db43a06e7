/*
 * Carries raw JSON in a String field. Writing inserts the string as JSON text without quoting it,
 * and reading captures the next value, whether object, array or primitive, as compact JSON text.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class RawJsonAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter jsonWriter, String s) throws IOException {

        // s must already be valid JSON: {"a":1} is written as an object, not as the quoted string
        // "{\"a\":1}".
        jsonWriter.jsonValue(s);
    }

    @Override
    public String read(JsonReader jsonReader) throws IOException {
        JsonParser p = new JsonParser();
        // Exactly one JSON value is consumed from the reader, so the fields that follow are read
        // normally.
        JsonElement el = p.parse(jsonReader);

        return el.toString();
    }
}
