/*
 * Requests the contact list of one client, sending the public clientId field as ClientID.
 */
package com.zenvonor.mobile.webservices.clients.contacts;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientContactService extends JSONServiceTask{

    /**
     * The constructor does not set this. Callers must assign it before the request parameters are
     * prepared, since it is read only then.
     */
    public String clientId;

    public ClientContactService(JSONParserListener parserListener, ServiceListener serviceListener) {
        super(parserListener, serviceListener, "ClientContactList");
    }

    @Override
    protected void prepareRequestParameters() throws JSONException{
        super.prepareRequestParameters();
        mJsonParameter.put("ClientID", clientId);
    }
}
