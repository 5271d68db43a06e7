/*
 * Converts between Date and JSON strings. Reading normalises the text, then tries a fixed list of
 * patterns in order and returns the first match. Writing always uses the first pattern. Parsing
 * uses the US locale so the month name in the last pattern, as in "Jan 5, 2020", is read in
 * English.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.utils.LogHelper;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateDeserializer implements JsonDeserializer<Date>, JsonSerializer<Date> {

    /**
     * Order matters because the first pattern that parses wins, so the full timestamp is tried
     * before the date-only forms.
     */
    private final String[] DATE_FORMATS = new String[]{
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd",
            "MM/dd/yy",
            "MMM d, yyyy"
    };

    @Override
    public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        String jsonString = jsonElement.getAsString();
        // Fractional seconds and the colon of an offset are dropped so the first pattern reads the
        // whole timestamp, for example "2020-01-02T03:04:05.123-05:00" becomes
        // "2020-01-02T03:04:05-0500".
        jsonString = jsonString.replaceFirst("(:\\d\\d)\\.\\d+", "$1")
                .replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        Date d = null;

        for (String format : DATE_FORMATS) {
            try {
                // A new formatter is built for each attempt, so no formatter instance is shared
                // between calls.
                SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.US);
                // A trailing Z is turned into a numeric offset that the first pattern accepts:
                // "2020-01-02T03:04:05Z" becomes "2020-01-02T03:04:05-0000".
                if (jsonString.endsWith("Z")) {
                    jsonString = jsonString.replace("Z", "-0000");
                }
                // parse(String) reads from the start of the text and may stop before the end, so a
                // timestamp the first pattern rejects can still match "yyyy-MM-dd" on its leading
                // date alone, dropping the time.
                d = dateFormat.parse(jsonString);
            } catch (Exception e) {
                d = null;
            }

            if (d != null) {
                return d;
            }
        }
        // When no pattern matches, the field is set to null instead of failing the whole response.
        LogHelper.log("Unable to parse date " + jsonString);
        return null;
    }

    @Override
    public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
        // The output carries a numeric offset in the default time zone, for example
        // "2020-01-02T03:04:05-0500".
        return new JsonPrimitive(new SimpleDateFormat(DATE_FORMATS[0], Locale.US).format(date));
    }
}
