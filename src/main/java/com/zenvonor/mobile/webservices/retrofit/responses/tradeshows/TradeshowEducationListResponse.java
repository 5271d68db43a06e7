/*
 * Receives a set of education entries for a trade show along with a count and a
 * NewLastDownloadTimeStamp value, which is kept as raw text and never parsed as a date here.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.EducationModel;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class TradeshowEducationListResponse extends BaseResponse {

    public static final transient String NEW_LAST_DOWNLOAD_TIMESTAMP = "NewLastDownloadTimeStamp";
    public static final transient String COUNT = "Count";
    public static final transient String EDUCATION_LIST = "EducationList";

    @SerializedName(NEW_LAST_DOWNLOAD_TIMESTAMP)
    private String mNewLastDownloadTimeStamp;

    @SerializedName(COUNT)
    private int mCount;

    @SerializedName(EDUCATION_LIST)
    private ArrayList<EducationModel> mEducationList;

    /**
     * Gson calls this no-argument constructor before filling fields, so a reply without an
     * EducationList key yields an empty list instead of null.
     */
    public TradeshowEducationListResponse() {
        mEducationList = new ArrayList<>();
    }

    public String getNewLastDownloadTimeStamp() {
        return mNewLastDownloadTimeStamp;
    }

    /**
     * Taken from the Count key as sent, not computed from the size of the education list.
     */
    public int getCount() {
        return mCount;
    }

    public ArrayList<EducationModel> getEducationList() {
        return mEducationList;
    }
}
