/*
 * Fetches one history entry of a presentation, sending the presentation id as "PresID" and the
 * entry id as "HistoryID".
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;

/**
 * PresHistoryDetail Retrofit Request
 *
 */
public class PresHistoryDetailRequest extends BasePresentationsRequest {
    @SerializedName("HistoryID")
    private int historyId;

    public static final String REQUEST_NAME = "PresHistoryDetail";

    public PresHistoryDetailRequest(int presId, int historyId) {
        super(REQUEST_NAME, presId);

        this.historyId = historyId;
    }
}
