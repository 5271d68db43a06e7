/*
 * Request body for the call named TSWalkListRemoveExhibitor, whose name goes to the
 * SessionTokenRequest constructor, carrying a show id, walk list id and exhibitor id under the
 * keys ShowID, WalkListID and ExhibitorID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class WalkListRemoveExhibitorRequest extends SessionTokenRequest {

    /**
     * These constants only name the keys, and Gson writes no static field.
     */
    public final static transient String REQUEST_NAME = "TSWalkListRemoveExhibitor";
    public final static transient String SHOW_ID = "ShowID";
    public final static transient String WALKLIST_ID = "WalkListID";
    public final static transient String EXHIBITOR_ID = "ExhibitorID";

    @SerializedName(SHOW_ID)
    private String mShowId;
    @SerializedName(WALKLIST_ID)
    private Integer mWalkListId;
    @SerializedName(EXHIBITOR_ID)
    private Integer mExhibitorId;

    /**
     * Stores the arguments as given, with no null or range check.
     */
    public WalkListRemoveExhibitorRequest(String showId, Integer walkListId, Integer exhibitorId) {
        super(REQUEST_NAME);
        this.mShowId = showId;
        this.mWalkListId = walkListId;
        this.mExhibitorId = exhibitorId;
    }
}
