/*
 * Holds the body of the TradeshowEducationList call for one show, together with the timestamp of
 * the previous download.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowEducationListRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TradeshowEducationList";

    public static final transient String SHOW_ID = "ShowID";
    /**
     * Despite the constant's name, the JSON key is LastDownloadTimeStamp, the same key the
     * exhibitor list request uses.
     */
    public static final transient String LAST_UPDATE_TIMESTAMP = "LastDownloadTimeStamp";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(LAST_UPDATE_TIMESTAMP) private String mLastUpdateTimestamp;

    public TradeshowEducationListRequest(String showId, String lastUpdateTime) {
        super(REQUEST_NAME);
        mShowId = showId;
        mLastUpdateTimestamp = lastUpdateTime;
    }
}
