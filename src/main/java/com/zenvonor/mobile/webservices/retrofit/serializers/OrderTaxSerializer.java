/*
 * Represents an OrderTax on the wire by a single primitive: writing emits getValue(), and reading
 * passes the element's string form to the OrderTax constructor.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.entities.OrderTax;

import java.lang.reflect.Type;

public class OrderTaxSerializer implements JsonSerializer<OrderTax>, JsonDeserializer<OrderTax> {

    @Override
    public JsonElement serialize(OrderTax orderTax, Type type, JsonSerializationContext jsonSerializationContext) {
        // The tax is written as a bare value, not as an object with fields.
        return new JsonPrimitive(orderTax.getValue());
    }

    @Override
    public OrderTax deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // A number such as 7.25 arrives here as the string "7.25"; how bad text is handled is up
        // to OrderTax.
        return new OrderTax(jsonElement.getAsString());
    }
}
