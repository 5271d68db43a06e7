/*
 * Holds the body of the TSWalkListAddExhibitor call, which adds one exhibitor to a walk list of a
 * show and can tag it with a source code.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class WalkListAddExhibitorRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "TSWalkListAddExhibitor";

    public static final transient String SHOW_ID = "ShowID";
    public static final transient String WALKLIST_ID = "WalkListID";
    public static final transient String EXHIBITOR_ID = "ExhibitorID";
    public static final transient String SOURCE = "Source";

    @SerializedName(SHOW_ID) private String mShowId;
    @SerializedName(WALKLIST_ID) private Integer mWalkListId;
    @SerializedName(EXHIBITOR_ID) private Integer mExhibitorId;
    @SerializedName(SOURCE) private Integer mSource;

    /**
     * Delegates to the three-argument constructor first, then fills in Source; calling that
     * constructor alone leaves mSource null.
     */
    public WalkListAddExhibitorRequest(String showId, Integer walkListId, Integer exhibitorId, Integer source) {
        this(showId, walkListId, exhibitorId);
        mSource = source;
    }

    public WalkListAddExhibitorRequest(String showId, Integer walkListId, Integer exhibitorId) {
        super(REQUEST_NAME);
        mShowId = showId;
        mWalkListId = walkListId;
        mExhibitorId = exhibitorId;
    }
}
