package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Helpers for JSON carried inside JSON string values.
 */
public class JSONUtil {

    private static final TypeAdapter<JsonElement> JSON = new Gson().getAdapter(JsonElement.class);

    /**
     * Turns escaped JSON text, such as {\"Name\":\"pen\"} or the same within quotes, back into
     * plain JSON. Text that already is a JSON object or array comes back as it is, so calling this
     * twice does no harm; text that cannot be unescaped also comes back as it is.
     */
    public static String unescape(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        // Escaped text such as {\"Name\":\"pen\"} also starts with a brace but fails to parse
        // here, so it falls through to be unescaped.
        if (isObjectOrArray(trimmed)) {
            return trimmed;
        }
        // A lone quote character is not quoted text; both an opening and a closing quote are
        // needed.
        boolean quoted = trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\"");
        try {
            // Wrapping unquoted text in quotes makes it a JSON string literal, whose parsing turns
            // \" into ". For example, {\"Name\":\"pen\"} becomes {"Name":"pen"}.
            JsonElement value = JSON.fromJson(quoted ? trimmed : "\"" + trimmed + "\"");
            // Any other result returns the original text, untrimmed.
            return value != null && value.isJsonPrimitive() ? value.getAsString() : text;
        } catch (IOException | RuntimeException e) {
            return text;
        }
    }

    private static boolean isObjectOrArray(String text) {
        if (!text.startsWith("{") && !text.startsWith("[")) {
            return false;
        }
        try {
            JsonElement element = JSON.fromJson(text);
            return element != null && (element.isJsonObject() || element.isJsonArray());
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
