/*
 * Holds one quick message read from JSON, pairing the Text and Caption keys; it offers getters
 * only, so values come from deserialization.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatQuickMessage implements Serializable {

    public static final transient String TEXT = "Text";
    public static final transient String CAPTION = "Caption";

    @SerializedName(TEXT)
    private String text;

    @SerializedName(CAPTION)
    private String caption;
    
    public String getCaption() {
        return caption;
    }

    public String getText() {
        return text;
    }
}
