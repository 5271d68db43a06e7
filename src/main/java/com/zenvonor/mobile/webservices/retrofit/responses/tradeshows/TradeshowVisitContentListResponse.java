/*
 * Holds the files attached to a trade show visit together with their Count; the list starts empty,
 * so a reply without FileList gives an empty list.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.TradeshowVisitContent;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Trade show visit content list retrofit response.
 */
public class TradeshowVisitContentListResponse extends BaseResponse {

    public static final transient String COUNT = "Count";
    public static final transient String FILE_LIST = "FileList";

    @SerializedName(COUNT)
    private int mCount;

    @SerializedName(FILE_LIST)
    private ArrayList<TradeshowVisitContent> mFileList;

    public TradeshowVisitContentListResponse() {
        mFileList = new ArrayList<>();
    }

    public int getCount() {
        return mCount;
    }

    /**
     * Before returning, passes each item's own file id back through setFileId, so whatever that
     * setter does runs again on every call; the list returned is the field itself.
     */
    public ArrayList<TradeshowVisitContent> getFileList() {
        for (TradeshowVisitContent content : mFileList) {
            content.setFileId(content.getFileId());
        }
        return mFileList;
    }

}
