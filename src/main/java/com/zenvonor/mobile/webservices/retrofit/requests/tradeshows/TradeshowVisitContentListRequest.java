/*
 * Holds the body of the TSVisitContentList call, asking for the visit content of one exhibitor
 * within one show.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowVisitContentListRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSVisitContentList";

    public static final transient String EXHIBITOR_ID = "ExhibitorID";
    public static final transient String SHOW_ID = "ShowID";

    @SerializedName(EXHIBITOR_ID) private Integer mExhibitorId;
    @SerializedName(SHOW_ID) private String mShowId;

    /**
     * Both ids are stored exactly as given; a null exhibitor id stays null.
     */
    public TradeshowVisitContentListRequest(Integer exhibitorId, String showId) {
        super(REQUEST_NAME);
        mExhibitorId = exhibitorId;
        mShowId = showId;
    }
}
