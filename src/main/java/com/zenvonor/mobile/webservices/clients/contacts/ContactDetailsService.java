/*
 * Requests the details of one client contact, taking the contact id from a ClientDetailsManager.
 */
package com.zenvonor.mobile.webservices.clients.contacts;

import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ContactDetailsService extends JSONServiceTask{

    private ClientDetailsManager manager;

    public ContactDetailsService(JSONParserListener parserListener, ServiceListener serviceListener, ClientDetailsManager manager) {
        super(parserListener, serviceListener, "ClientContactDetail");
        this.manager = manager;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException{
        super.prepareRequestParameters();
        // The id is read from the manager when parameters are prepared, not at construction, so a
        // change to the manager's contact id made before then is what gets sent.
        mJsonParameter.put("ClientContactID", manager.getContactId());
    }
}
