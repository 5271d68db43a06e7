/*
 * Holds the body of the TradeshowExhibitorList call: the show id and the last download timestamp,
 * both passed through as strings.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowExhibitorListRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TradeshowExhibitorList";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String LAST_DOWNLOAD_TIMESTAMP = "LastDownloadTimeStamp";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(LAST_DOWNLOAD_TIMESTAMP) private String mLastDownloadTimestamp;

    public TradeshowExhibitorListRequest(String showId, String lastUpdateTimestamp) {
        super(REQUEST_NAME);
        mShowId = showId;
        // The parameter is named for an update timestamp, but its value lands in the
        // LastDownloadTimeStamp field.
        mLastDownloadTimestamp = lastUpdateTimestamp;
    }
}
