/*
 * Builds a session-token request that carries one history entry's ID, serialized as HistoryID, so
 * the server can toggle the visibility of that activity.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProjectToggleActivityVisibilityRequest extends SessionTokenRequest {

    /**
     * Static, so Gson leaves it out of the JSON body; it reaches the server only as the name
     * handed to the superclass.
     */
    public static final transient String REQUEST_NAME = "ProjectToggleActivityVisibility";

    @SerializedName("HistoryID")
    private int historyID;

    public ProjectToggleActivityVisibilityRequest(int historyId) {
        super(REQUEST_NAME);
        historyID = historyId;
    }
}
