/*
 * Builds the body of the TradeshowTagExhibitor call from an ExhibitorModel, sending its visited
 * flag and memo. Both Set flags are always true here, so each request carries both values
 * together.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class TradeshowTagExhibitorRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TradeshowTagExhibitor";

    public static final transient String EXHIBITOR_ID = "ExhibitorID";
    public static final transient String SET_VISITED_FLAG = "SetVisitedFlag";
    public static final transient String VISITED_FLAG = "VisitedFlag";
    public static final transient String SET_MEMO = "SetMemo";
    public static final transient String MEMO = "Memo";

    @SerializedName(EXHIBITOR_ID) private Integer mExhibitorId;
    @SerializedName(SET_VISITED_FLAG) private Boolean mSetVisitedFlag;
    @SerializedName(VISITED_FLAG) private Boolean mVisitedFlag;
    @SerializedName(SET_MEMO) private Boolean mSetMemo;
    @SerializedName(MEMO) private String mMemo;

    public TradeshowTagExhibitorRequest(ExhibitorModel exhibitorModel) {
        super(REQUEST_NAME);
        // The id and memo are read straight from the model's public fields, while the visited flag
        // comes through isVisited().
        this.mExhibitorId = exhibitorModel.mId;
        this.mSetVisitedFlag = true;
        this.mVisitedFlag = exhibitorModel.isVisited();
        this.mSetMemo = true;
        this.mMemo = exhibitorModel.mMemo;
    }
}
