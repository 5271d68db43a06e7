/*
 * Requests a client's message list, with two boolean filters sent as NewOnly and ClientOnly beside
 * the ClientID from BaseClientRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;

public class ClientMessageListRequest extends BaseClientRequest {
    public static final transient String NEW_ONLY = "NewOnly";
    public static final transient String CLIENT_ONLY = "ClientOnly";
    public static final transient String REQUEST_NAME = "ClientMessageList";

    @SerializedName(NEW_ONLY)
    private boolean newOnly;
    @SerializedName(CLIENT_ONLY)
    private boolean clientOnly;

    public ClientMessageListRequest(int clientId) {
        // Single-client form, with both filters turned off.
        this(clientId, false, false);
    }

    public ClientMessageListRequest() {
        // The no-argument form sends ClientID 0 with both NewOnly and ClientOnly set to true.
        this(0, true, true);
    }

    public ClientMessageListRequest(int clientId, boolean newOnly, boolean clientOnly) {
        super(REQUEST_NAME, clientId);
        this.newOnly = newOnly;
        this.clientOnly = clientOnly;
    }
}
