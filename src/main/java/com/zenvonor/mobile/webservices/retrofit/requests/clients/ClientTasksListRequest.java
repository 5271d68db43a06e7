/*
 * Builds the task-list request for one client; the constructor copies a client id, a start date
 * and three boolean filters into fields that Gson sends under the names in the constants.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ClientTasksListRequest extends SessionTokenRequest {
    // request field names
    private static final transient String REQUEST_NAME = "ClientTaskList";
    /**
     * The static transient constants hold only the JSON keys, and Gson does not write them.
     */
    private static final transient String CLIENT_ID = "ClientID";
    private static final transient String START_DATE = "StartDate";
    private static final transient String INCLUDE_COMPLETED = "IncludeCompleted";
    private static final transient String SHOW_ALL_USERS = "ShowAllUsers";
    private static final transient String INCLUDE_UPCOMING = "IncludeUpcoming";

    // actual values
    @SerializedName(CLIENT_ID)
    private String clientID;
    @SerializedName(START_DATE)
    private String startDate;
    /**
     * The three flags are primitive booleans, so each always has a value to send, unlike the
     * String fields, which may be null.
     */
    @SerializedName(INCLUDE_COMPLETED)
    private boolean includeCompleted;
    @SerializedName(SHOW_ALL_USERS)
    private boolean showAllUsers;
    @SerializedName(INCLUDE_UPCOMING)
    private boolean includeUpcoming;

    /**
     * Three booleans sit in a row, so callers must keep the order includeCompleted, showAllUsers,
     * includeUpcoming; a swap still compiles.
     */
    public ClientTasksListRequest(String clientID, String startDate, boolean includeCompleted,
                                  boolean showAllUsers, boolean includeUpcoming) {
        super(REQUEST_NAME);
        this.clientID = clientID;
        this.startDate = startDate;
        this.includeCompleted = includeCompleted;
        this.showAllUsers = showAllUsers;
        this.includeUpcoming = includeUpcoming;
    }
}
