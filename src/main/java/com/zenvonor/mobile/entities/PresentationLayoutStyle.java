package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

/**
 * Gson reads and writes each style as its string ordinal, and mValue repeats that number for
 * integer lookups; keep both in step.
 */
public enum PresentationLayoutStyle {
    @SerializedName("0")
    TILE(R.id.tile_radio, 0),
    @SerializedName("1")
    STANDARD(R.id.standard_radio, 1),
    @SerializedName("2")
    LARGE_PICTURE(R.id.picture_radio, 2),
    @SerializedName("3")
    SUMMARY(R.id.summary_radio, 3),
    @SerializedName("4")
    SLIDE_SHOW(R.id.show_radio, 4),
    @SerializedName("5")
    COMPARE(R.id.compare_radio, 5);

    // id of radio button from "select style" dialog, associated with this item
    public final int mRadioButtonId;
    public final int mValue;

    PresentationLayoutStyle(int radioButtonId, int value) {
        this.mRadioButtonId = radioButtonId;
        this.mValue = value;
    }

    /**
     * Returns the presentation layout style item by its value.
     *
     * @param value The value.
     * @return The presentation layout style item.
     */
    public static PresentationLayoutStyle getFromValue(int value) {
        // A value matching no constant, such as 9, yields STANDARD instead of null.
        PresentationLayoutStyle defaultValue = STANDARD;

        for (PresentationLayoutStyle item : PresentationLayoutStyle.values()) {
            if (item.mValue == value) {
                defaultValue = item;
                break;
            }
        }
        return defaultValue;
    }

    /**
     * Returns the presentation layout style item by radio button id.
     *
     * @param id The radio button id.
     * @return The presentation layout style item.
     */
    public static PresentationLayoutStyle getFromId(int id) {
        // An id belonging to no radio button in the dialog also yields STANDARD.
        PresentationLayoutStyle defaultValue = STANDARD;

        for (PresentationLayoutStyle item : PresentationLayoutStyle.values()) {
            if (item.mRadioButtonId == id) {
                defaultValue = item;
                break;
            }
        }
        return defaultValue;
    }
}
