/*
 * Holds the body of the TradeshowDetail call: a show id and the caller's last update timestamp,
 * sent under LastUpdateTimestamp.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowDetailRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TradeshowDetail";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String LAST_UPDATE_TIMESTAMP = "LastUpdateTimestamp";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(LAST_UPDATE_TIMESTAMP) private String mLastUpdateTimestamp;

    public TradeshowDetailRequest(String showId, String lastUpdateTime) {
        super(REQUEST_NAME);
        mShowId = showId;
        // The timestamp is passed through as a string unchanged; no format is checked here.
        mLastUpdateTimestamp = lastUpdateTime;
    }
}
