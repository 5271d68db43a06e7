/*
 * Sends a delete request for one client contact, putting the id given at construction as
 * ClientContactID when parameters are prepared.
 */
package com.zenvonor.mobile.webservices.clients.contacts;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientContactDeleteService extends JSONServiceTask{

    /**
     * Fixed at construction with no setter, so each contact to delete needs its own instance.
     */
    private int clientContactId;

    public ClientContactDeleteService(JSONParserListener parserListener, ServiceListener serviceListener, int clientContactId) {
        super(parserListener, serviceListener, "DeleteClientContact");
        this.clientContactId = clientContactId;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();
        mJsonParameter.put("ClientContactID", clientContactId);
    }
}
