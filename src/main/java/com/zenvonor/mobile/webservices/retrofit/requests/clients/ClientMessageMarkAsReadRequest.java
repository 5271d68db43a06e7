/*
 * Sends one message id under the key MsgID with the ClientMessageRead request name; unlike the
 * client requests nearby, it carries no client or contact id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

/**
 * Marks a message as read.
 */
public class ClientMessageMarkAsReadRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ClientMessageRead";

    @SerializedName("MsgID")
    private int msgId;

    public ClientMessageMarkAsReadRequest(int msgId) {
        super(REQUEST_NAME);
        this.msgId = msgId;
    }
}
