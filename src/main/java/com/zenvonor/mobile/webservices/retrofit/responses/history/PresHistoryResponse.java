/*
 * Maps the "History" JSON array of a history reply into HistoryDetail entries that callers read
 * through getHistoryList.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.history;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.HistoryDetail;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.List;

public class PresHistoryResponse extends BaseResponse{

    public static final transient String HISTORY = "History";

    /**
     * The list has no default, so a reply without "History" yields null from the getter rather
     * than an empty list.
     */
    @SerializedName(HISTORY)
    private List<HistoryDetail> historyList;

    public List<HistoryDetail> getHistoryList() {
        return historyList;
    }
}
