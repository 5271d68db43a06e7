/*
 * Gson-mapped batch entry holding a date and its display text.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Batch implements Serializable {

    public static final transient String DATE      = "Date";
    public static final transient String TEXT_DATE = "TextDate";

    @SerializedName(DATE)
    public String mDate;

    @SerializedName(TEXT_DATE)
    public String mDateText;

    /**
     * Lists that call toString show the display text, not the raw date.
     */
    @Override
    public String toString() {
        return mDateText;
    }
}
