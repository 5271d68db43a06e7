/*
 * Abstract base for requests keyed by a client: it stores one int id that Gson writes as ClientID
 * and hands the request name up to SessionTokenRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ClientAddressItem;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public abstract class BaseClientRequest extends SessionTokenRequest {
    @SerializedName("ClientID")
    protected int mId;

    public BaseClientRequest(String requestName, ClientAddressItem clientAddressItem) {
        // Delegates with clientAddressItem.getId(), so a null item fails here.
        this(requestName, clientAddressItem.getId());
    }

    public BaseClientRequest(String requestName, int clientId) {
        super(requestName);
        this.mId = clientId;
    }
}
