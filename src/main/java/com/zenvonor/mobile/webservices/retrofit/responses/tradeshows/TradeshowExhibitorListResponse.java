/*
 * Receives a trade show's exhibitors with a count and a NewLastDownloadTimeStamp string, all
 * filled by Gson and handed out unchanged through getters.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ExhibitorModel;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class TradeshowExhibitorListResponse  extends BaseResponse {


    public static final transient String NEW_LAST_DOWNLOAD_TIMESTAMP = "NewLastDownloadTimeStamp";
    public static final transient String COUNT = "Count";
    public static final transient String EXHIBITOR_LIST = "ExhibitorList";
    public static final transient String EXHIBITORS = "Exhibitor";

    @SerializedName(NEW_LAST_DOWNLOAD_TIMESTAMP)
    private String mNewLastDownloadTimeStamp;

    @SerializedName(COUNT)
    private int mCount;

    /**
     * Holds the ExhibitorModel entries read from the ExhibitorList key.
     */
    @SerializedName(EXHIBITOR_LIST)
    private ArrayList<ExhibitorModel> mEducationList;

    /**
     * Gson runs this constructor first, so the list stays empty rather than null when
     * ExhibitorList is missing.
     */
    public TradeshowExhibitorListResponse() {
        mEducationList = new ArrayList<>();
    }

    public String getNewLastDownloadTimeStamp() {
        return mNewLastDownloadTimeStamp;
    }

    /**
     * Reported by the server under Count; not checked against the list size.
     */
    public int getCount() {
        return mCount;
    }

    public ArrayList<ExhibitorModel> getEducationList() {
        return mEducationList;
    }
}
