/*
 * Holds the body of the TradeshowFloorPlan call, sending the show id together with the floor plan
 * HTML version the caller already has.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowFloorPlanRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TradeshowFloorPlan";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String CURRENT_FLOOR_PLAN_HTML_VER = "CurrentFloorPlanHTMLVer";

    /**
     * Here the show id is an Integer, so Gson writes it as a JSON number, whereas the other
     * requests in this package send ShowID as a string.
     */
    @SerializedName(SHOW_ID) private Integer mShowId;
    @SerializedName(CURRENT_FLOOR_PLAN_HTML_VER) private Integer mCurrentFloorPlanHTMLVer;

    public TradeshowFloorPlanRequest(Integer showId, Integer currentFloorPlanHTMLVer) {
        super(REQUEST_NAME);
        mShowId = showId;
        mCurrentFloorPlanHTMLVer = currentFloorPlanHTMLVer;
    }
}
