/*
 * Sends a single client id under the key ClientID, using the OrderClientInfo request name.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

/**
 * Makes request to get client information
 */
public class OrderClientInfoRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "OrderClientInfo";

    /**
     * Final and set only in the constructor, so each request always targets the one client it was
     * built for.
     */
    @SerializedName("ClientID")
    private final int mId;

    /*
     *********************
     * Constructors
     *********************
     */

    public OrderClientInfoRequest(int id) {
        super(REQUEST_NAME);
        mId = id;
    }
}
