/*
 * A gson-fire post-processor that, after any PreferenceGroupEntity subtype is read from JSON, has
 * the entity load its preference groups using the application context; written JSON is left
 * unchanged.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.entities.PreferenceGroupEntity;

import io.gsonfire.PostProcessor;

/**
 * The type parameter lets one processor serve each PreferenceGroupEntity subtype.
 */
public class PreferenceGroupEntityPostProcessor<T extends PreferenceGroupEntity> implements PostProcessor<T> {

    @Override
    public void postDeserialize(T preferenceGroupEntity, JsonElement jsonElement, Gson gson) {
        // This runs after Gson has filled the entity's fields.
        preferenceGroupEntity.loadPreferenceGroups(SageApplication.getContext());
    }

    @Override
    public void postSerialize(JsonElement jsonElement, T preferenceGroupEntity, Gson gson) {

    }
}
