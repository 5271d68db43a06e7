/*
 * Writes an order item in full only when it has changed; an unchanged item is sent as a short stub
 * that tells the server not to save it.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.entities.OrderItem;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;

import java.lang.reflect.Type;

public class OrderItemSerializer implements JsonSerializer<OrderItem> {

    @Override
    public JsonElement serialize(OrderItem orderItem, Type type, JsonSerializationContext jsonSerializationContext) {

        if (orderItem.hasChanged()) {
            // The full form is built by a separate Gson from GsonHelper.newGsonBuilder(false), not
            // by the passed context, so its output follows that builder's settings.
            Gson gson = GsonHelper.newGsonBuilder(false).create();
            return gson.toJsonTree(orderItem);
        } else {
            // The stub looks like {"DocItemID":12,"SaveItem":false} and carries no other fields.
            JsonObject item = new JsonObject();
            item.addProperty("DocItemID", orderItem.getDocItemID());
            item.addProperty("SaveItem", false);
            return item;
        }
    }
}
