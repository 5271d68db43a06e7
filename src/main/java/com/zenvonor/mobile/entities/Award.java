/*
 * Plain award record (name, year and level) bound by Gson to the JSON keys Name, Year and Level.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Award implements Serializable
{
    public static final transient String NAME = "Name";
    public static final transient String YEAR = "Year";
    public static final transient String LEVEL = "Level";
    @SerializedName(NAME)
    public String name;
    @SerializedName(YEAR)
    public int year;
    @SerializedName(LEVEL)
    public String level;
}
