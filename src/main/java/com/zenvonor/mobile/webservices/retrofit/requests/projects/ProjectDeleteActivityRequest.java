/*
 * Request body for ProjectDeleteActivity that identifies the activity only by its HistoryID, with
 * no project attached.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProjectDeleteActivityRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "ProjectDeleteActivity";

    @SerializedName("HistoryID")
    private int historyID;

    /**
     * The ID is not checked, so 0 or a negative value is sent as given.
     */
    public ProjectDeleteActivityRequest(int historyID) {
        super(REQUEST_NAME);
        this.historyID = historyID;
    }
}
