/*
 * Builds the save-request JSON for an artwork. A plain gson-fire Gson writes the object, including
 * results of methods marked for exposure. Then the FileData entry is replaced with the image as
 * base64, or left out when there is no image.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.entities.Artwork;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;

import io.gsonfire.GsonFireBuilder;

import java.lang.reflect.Type;

public class ProjectArtworkSaveRequestSerializer implements JsonSerializer<Artwork> {

    public ProjectArtworkSaveRequestSerializer() {

    }

    @Override
    public JsonElement serialize(Artwork artwork, Type type, JsonSerializationContext jsonSerializationContext) {

        GsonFireBuilder b = new GsonFireBuilder();
        // This lets methods annotated for gson-fire method exposure add their return values to the
        // tree.
        b.enableExposeMethodResult();

        JsonElement tree = b.createGsonBuilder().create().toJsonTree(artwork);
        JsonObject obj = tree.getAsJsonObject();
        // Any reflected FileData is always dropped, so the key appears only when an image exists
        // below.
        obj.remove("FileData");

        if (artwork.getImage().hasImage()) {
            obj.addProperty("FileData", artwork.getImage().getBitmapAsBase64());
        }

        // The tree is printed and parsed back with GsonHelper's Gson, so the context passed in is
        // not used.
        return GsonHelper.getGson().fromJson(obj.toString(), JsonElement.class);
    }
}
