package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Contact;

/**
 * Sends a message to the client/contact.
 * <br/>
 * Contact ID is the id of the {@link Contact} entity.
 */
public class ClientMessageSendRequest extends BaseClientContactRequest {
    /**
     * Goes through BaseClientContactRequest, so the target id is sent as "ContactID", not
     * "ClientID".
     */
    public static final transient String REQUEST_NAME = "ClientMessageSend";

    @SerializedName("Msg")
    private String message;


    public ClientMessageSendRequest(Contact contact, String message) {
        super(REQUEST_NAME, contact);
        this.message = message;
    }

    public ClientMessageSendRequest(int contactId, String message) {
        super(REQUEST_NAME, contactId);
        this.message = message;
    }
}
