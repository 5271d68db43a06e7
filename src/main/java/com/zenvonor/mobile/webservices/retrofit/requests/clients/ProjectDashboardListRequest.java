/*
 * Requests a project dashboard list for a client; the constructor stores five filter values
 * unchanged, and Gson sends them under ClientID, IncludeAllActive, ReturnChecklist, ViewMineOnly
 * and StatusID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProjectDashboardListRequest extends SessionTokenRequest {
    // field names
    private static final transient String REQUEST_NAME = "ProjectDashboardList";
    private static final transient String CLIENT_ID = "ClientID";
    private static final transient String INCLUDE_ALL_ACTIVE = "IncludeAllActive";
    private static final transient String RETURN_CHECKLIST = "ReturnChecklist";
    private static final transient String VIEW_MINE_ONLY = "ViewMineOnly";
    private static final transient String STATUS_ID = "StatusID";
    
    @SerializedName(CLIENT_ID)
    private String clientID;
    @SerializedName(INCLUDE_ALL_ACTIVE)
    private Boolean includeAllActive;
    @SerializedName(RETURN_CHECKLIST)
    private String returnChecklist;
    @SerializedName(VIEW_MINE_ONLY)
    private String viewMineOnly;
    @SerializedName(STATUS_ID)
    private int statusID;
    
    public ProjectDashboardListRequest(String clientID, Boolean includeAllActive, String returnChecklist, String viewMineOnly, int statusID) {
        super(REQUEST_NAME);
        this.clientID = clientID;
        this.includeAllActive = includeAllActive;
        this.returnChecklist = returnChecklist;
        this.viewMineOnly = viewMineOnly;
        this.statusID = statusID;
    }
}
