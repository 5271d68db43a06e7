/*
 * Response with a list of activity records under Activity and a FilterBarText string, both
 * returned as parsed.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ActivityRec;

import java.util.ArrayList;

public class RecentActivityResponse extends BaseResponse {

    public static final transient String ACTIVITY = "Activity";
    public static final transient String FILTER_BAR_TEXT = "FilterBarText";

    @SerializedName(ACTIVITY)
    private ArrayList<ActivityRec> mRecentActivities;
    @SerializedName(FILTER_BAR_TEXT)
    private String mText;

    /**
     * Returns the parsed list itself, or null when Activity is absent.
     */
    public ArrayList<ActivityRec> getRecentActivities() {
        return mRecentActivities;
    }

    public String getText() {
        return mText;
    }
}
