/*
 * Gson model for a visitor record: person id, names, status, subtitle and whether they have
 * arrived. The static constants repeat the JSON keys for lookups by field name.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

public class Visitor {
    @SerializedName("PersonID")
    public int id;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("Status")
    public String status;

    @SerializedName("Subtitle")
    public String subtitle;

    @SerializedName("Arrived")
    public boolean arrived;

    public static final transient String ARRIVED = "Arrived";
    public static final transient String PERSON_ID = "PersonID";
    public static final transient String FIRST_NAME = "FirstName";
    public static final transient String LAST_NAME = "LastName";
    public static final transient String STATUS = "Status";
    public static final transient String SUBTITLE = "Subtitle";
}
