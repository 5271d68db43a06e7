/*
 * Lists the sort orders for the project list, each paired with a string resource for its display
 * label. Gson writes each constant as the string in its @SerializedName, "0" to "6" in declaration
 * order, so the server receives the code and not the constant name.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

public enum ProjectSort {

    @SerializedName(value = "0")
    UPDATED_DATE(R.string.project_sort_updated_date),
    @SerializedName(value = "1")
    ID(R.string.project_sort_id),
    @SerializedName(value = "2")
    CLIENT(R.string.project_sort_client),
    @SerializedName(value = "3")
    PROJECT_NAME(R.string.project_sort_project_name),
    @SerializedName(value = "4")
    EVENT_DATE(R.string.project_sort_event_date),
    @SerializedName(value = "5")
    STATUS(R.string.project_sort_status),
    @SerializedName(value = "6")
    PROGRESS(R.string.project_sort_progress);

    public final int stringResText;

    ProjectSort(int stringResText) {
        this.stringResText = stringResText;
    }
}
