/*
 * Asks for a client's statistics between two dates; the constructor copies the client id and both
 * date strings as given into fields that Gson writes as ClientID, DateBegin and DateEnd.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ClientStatsRequest extends SessionTokenRequest {
    // fields
    private static final transient String REQUEST_NAME = "ClientStats";
    private static final transient String CLIENT_ID = "ClientID";
    private static final transient String DATE_BEGIN = "DateBegin";
    private static final transient String DATE_END = "DateEnd";

    // actual values
    @SerializedName(CLIENT_ID)
    private String clientID;
    /**
     * No order between dateBegin and dateEnd is enforced here, and neither string is parsed.
     */
    @SerializedName(DATE_BEGIN)
    private String dateBegin;
    @SerializedName(DATE_END)
    private String dateEnd;

    public ClientStatsRequest(String clientID, String dateBegin, String dateEnd) {
        super(REQUEST_NAME);
        this.clientID = clientID;
        this.dateBegin = dateBegin;
        this.dateEnd = dateEnd;
    }
}
