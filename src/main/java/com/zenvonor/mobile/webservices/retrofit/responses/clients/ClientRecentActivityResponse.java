/*
 * Deserializes a client's recent activity records from the Activity key, along with the filter bar
 * text that comes with them.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.List;

public class ClientRecentActivityResponse extends BaseResponse {

    public static final transient String ACTIVITY = "Activity";
    public static final transient String FILTER_BAR_TEXT = "FilterBarText";

    /**
     * There is no initializer, so getRecentActivityItems returns null when Activity is missing.
     */
    @SerializedName(ACTIVITY)
    private List<ActivityRec> recentActivityItems;

    @SerializedName(FILTER_BAR_TEXT)
    private String filterBarText;

    public List<ActivityRec> getRecentActivityItems() {
        return recentActivityItems;
    }


}
