/*
 * Builds the request that runs one dashboard action for a client, sending the client's id from
 * BaseClientRequest plus an ActionID chosen from the Action enum.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ClientAddressItem;

public class ClientDashboardActionRequest extends BaseClientRequest {
    public static final transient String ACTION_ID = "ActionID";
    public static final transient String REQUEST_NAME = "ClientDashboardAction";

    // serialized as the numeric action id
    public enum Action {
        /**
         * Gson writes the annotated value for an enum constant, so SEND_WELCOME goes out as the
         * JSON string "1".
         */
        @SerializedName("1")
        SEND_WELCOME,
        @SerializedName("2")
        RESET_DASHBOARD_LINK
    }

    @SerializedName(ACTION_ID)
    private Action action;

    public ClientDashboardActionRequest(ClientAddressItem clientAddressItem, Action action) {
        super(REQUEST_NAME, clientAddressItem);
        this.action = action;
    }
}
