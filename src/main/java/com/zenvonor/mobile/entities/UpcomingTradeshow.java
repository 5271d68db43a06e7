/*
 * Gson model for an upcoming tradeshow entry: name, date and booth number as strings. The
 * constants repeat the JSON keys for code that reads fields by name.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpcomingTradeshow implements Serializable {
    @SerializedName("Name")
    public String mShowName;

    @SerializedName("Date")
    public String mShowDate;

    @SerializedName("BoothNum")
    public String mBoothNumber;

    public static final transient String SHOW_NAME = "Name";
    public static final transient String SHOW_DATE = "Date";
    public static final transient String BOOTH_NUMBER = "BoothNum";
}
