/*
 * Wraps the list of client messages that arrives under the Messages key of a server response.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ClientMessage;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.List;

public class ClientMessageListResponse extends BaseResponse {

    public static final transient String MESSAGES = "Messages";

    /**
     * Unlike the chat lists, this list has no initializer, so getMessages returns null when the
     * key is absent.
     */
    @SerializedName(MESSAGES)
    private List<ClientMessage> messages;

    public List<ClientMessage> getMessages() {
        return messages;
    }
}
