/*
 * Builds the save-request JSON for a proof in the same way as for artwork: gson-fire writes fields
 * and exposed method results, then FileData is set to the base64 bitmap only when the proof has an
 * image.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.entities.Proof;
import com.zenvonor.mobile.webservices.retrofit.GsonHelper;

import io.gsonfire.GsonFireBuilder;

import java.lang.reflect.Type;

public class ProjectProofSaveRequestSerializer implements JsonSerializer<Proof> {

    public ProjectProofSaveRequestSerializer() {

    }

    @Override
    public JsonElement serialize(Proof proof, Type type, JsonSerializationContext jsonSerializationContext) {

        GsonFireBuilder b = new GsonFireBuilder();
        b.enableExposeMethodResult();

        // This Gson is built fresh on each call and has only the method-result feature enabled.
        JsonElement tree = b.createGsonBuilder().create().toJsonTree(proof);
        JsonObject obj = tree.getAsJsonObject();
        // Removing FileData first means a proof without an image is sent with no FileData key at
        // all.
        obj.remove("FileData");

        if (proof.getImage().hasImage()) {
            obj.addProperty("FileData", proof.getImage().getBitmapAsBase64());
        }

        // The result is a tree parsed back from the JSON text.
        return GsonHelper.getGson().fromJson(obj.toString(), JsonElement.class);
    }
}
