/*
 * Sort choices for the file center, each tying a Gson wire value "0" or "1" to its numeric value,
 * a label string resource and the menu item that selects it.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

public enum FileCenterSort {
    @SerializedName("0")
    NAME(0, R.string.file_center_sort_name, R.id.sort_name),
    @SerializedName("1")
    DATE(1, R.string.file_center_sort_date, R.id.sort_date);


    public final int value;
    public final int resourceString;
    public final int menuId;

    FileCenterSort(int value, int resourceString, int menuId) {
        this.value = value;
        this.resourceString = resourceString;
        this.menuId = menuId;
    }

}
