/*
 * Wraps the list of alerts that Gson reads from the JSON "Items" key.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlertsRec
{

    public static final transient String ITEMS = "Items";
    @SerializedName(ITEMS)
    private ArrayList<Alert> mAlerts;

    public ArrayList<Alert> getAlerts()
    {
        // Returns the list itself, not a copy, and null when the response lacked Items.
        return mAlerts;
    }
}
