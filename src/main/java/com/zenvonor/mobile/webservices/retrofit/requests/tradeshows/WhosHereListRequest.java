/*
 * Request body for TradeshowWhosHereList carrying a show id and a sort value under ShowID and
 * Sort.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class WhosHereListRequest extends SessionTokenRequest {

    public final static transient String REQUEST_NAME = "TradeshowWhosHereList";
    public final static transient String SHOW_ID = "ShowID";
    public final static transient String SORT = "Sort";

    @SerializedName(SHOW_ID)
    private Integer mShowId;
    @SerializedName(SORT)
    private Integer mSort;

    /**
     * Both values are stored unchecked, and the show id is an Integer here, unlike the String
     * ShowID in WalkListRemoveExhibitorRequest.
     */
    public WhosHereListRequest(Integer showId, Integer sort) {
        super(REQUEST_NAME);
        this.mShowId = showId;
        this.mSort = sort;
    }
}
