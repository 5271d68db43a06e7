/*
 * Base for requests that send one contact id, written by Gson under the key ContactID, alongside
 * the request name given to SessionTokenRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Contact;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class BaseClientContactRequest extends SessionTokenRequest {
    private static final String CONTACT_ID = "ContactID";
    @SerializedName(CONTACT_ID)
    protected int mId;

    public BaseClientContactRequest(String requestName, Contact contact) {
        // Reads contact.id once here, so a null contact throws NullPointerException.
        this(requestName, contact.id);
    }

    public BaseClientContactRequest(String requestName, int contactId) {
        super(requestName);
        this.mId = contactId;
    }
}
