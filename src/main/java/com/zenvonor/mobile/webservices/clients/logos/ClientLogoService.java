/*
 * Requests the logos of one client, sending the public clientId field as ClientID.
 */
package com.zenvonor.mobile.webservices.clients.logos;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientLogoService extends JSONServiceTask{

    /**
     * The constructor leaves this unset. Callers must assign it before parameters are prepared,
     * which is when it is read.
     */
    public String clientId;

    public ClientLogoService(JSONParserListener parserListener, ServiceListener serviceListener) {
        super(parserListener, serviceListener, "ClientLogos");
    }

    @Override
    protected void prepareRequestParameters() throws JSONException{
        super.prepareRequestParameters();
        mJsonParameter.put("ClientID", clientId);
    }
}
