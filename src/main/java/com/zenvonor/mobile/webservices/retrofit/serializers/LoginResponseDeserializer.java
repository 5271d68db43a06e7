/*
 * Reads a login response whether its fields sit at the top level or inside a "LoginResponse"
 * wrapper object. Input that is not a JSON object yields null.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.zenvonor.mobile.webservices.retrofit.responses.LoginResponse;

import java.lang.reflect.Type;

public class LoginResponseDeserializer implements JsonDeserializer<LoginResponse> {

    /**
     * Gson matches an adapter registered with registerTypeAdapter by exact type, so deserializing
     * into this subclass reads the fields by reflection and does not call back into a deserializer
     * bound to LoginResponse.
     */
    public class JsonLoginResponse extends LoginResponse {

    }

    @Override
    public LoginResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        LoginResponse loginResponse = null;

        // Arrays, primitives and JSON null give null rather than an error.
        if (jsonElement.isJsonObject()) {

            JsonObject objLoginResponse = (JsonObject) jsonElement;

            // For {"LoginResponse":{...}} the inner object is read; without that key the outer
            // object is read as is.
            if (objLoginResponse.has("LoginResponse")) {
                jsonElement = objLoginResponse.get("LoginResponse");
            }

            JsonLoginResponse response = jsonDeserializationContext.deserialize(jsonElement, JsonLoginResponse.class);

            loginResponse = response;
        }

        return loginResponse;
    }
}
