/*
 * Carries the replacement dashboard URL that the server returns after a client dashboard action.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class ClientDashboardActionResponse extends BaseResponse {

    public static final transient String NEW_DASHBOARD_URL = "NewDashboardURL";

    /**
     * Null when NewDashboardURL is absent, so callers must check before they load the URL.
     */
    @SerializedName(NEW_DASHBOARD_URL)
    private String mNewURL;

    public String getNewDashboardUrl() {
        return mNewURL;
    }


}
