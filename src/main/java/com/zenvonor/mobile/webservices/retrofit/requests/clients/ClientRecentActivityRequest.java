/*
 * Asks for a client's recent activity over a date range, with every value passed straight into
 * fields that Gson writes under the keys held in the constants.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ClientRecentActivityRequest extends SessionTokenRequest {
    private static final transient String REQUEST_NAME = "RecentActivity";
    /**
     * Being static and transient, these constants are not serialized by Gson; they only feed the
     * SerializedName keys.
     */
    private static final transient String CLIENT_ID = "ClientID";
    private static final transient String TYPE = "Type";
    private static final transient String START_DATE = "StartDate";
    private static final transient String END_DATE = "EndDate";
    private static final transient String CLIENT_MODE = "ClientMode";

    @SerializedName(CLIENT_ID)
    private String clientID;
    @SerializedName(TYPE)
    private int type;
    @SerializedName(START_DATE)
    private String startDate;
    @SerializedName(END_DATE)
    private String endDate;
    @SerializedName(CLIENT_MODE)
    private String clientMode;

    public ClientRecentActivityRequest(String clientID, int type, String startDate, String endDate,
                                       String clientMode) {
        super(REQUEST_NAME);
        this.clientID = clientID;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.clientMode = clientMode;
    }
}
