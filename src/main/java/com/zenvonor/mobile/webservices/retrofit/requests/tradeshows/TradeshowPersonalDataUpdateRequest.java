/*
 * Holds the body of the TSPersonalDataUpdate call, copying a show's id and the user's personal
 * notes out of a TradeShowDetailModel.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowPersonalDataUpdateRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSPersonalDataUpdate";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String NOTES = "Notes";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(NOTES) private String mNotes;

    public TradeshowPersonalDataUpdateRequest(TradeShowDetailModel tradeshowDetail) {
        super(REQUEST_NAME);
        mShowId = tradeshowDetail.getShowId();
        // Both values are read at construction, so notes edited afterwards need a new request.
        mNotes = tradeshowDetail.getPersonalNotes();
    }
}
