/*
 * Serializable Gson model for a wizard suggestion with a title and a description. It is read-only
 * through getters, and the constants repeat its JSON keys.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WizardIdea implements Serializable {

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    public static final transient String TITLE = "Title";
    public static final transient String DESCRIPTION = "Description";

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

}
