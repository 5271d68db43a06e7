/*
 * Sends a MarkClientAsContacted request for the client id given at construction, adding it as
 * ClientID to the base parameters.
 */
package com.zenvonor.mobile.webservices.clients;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientMarkAsContactedService extends JSONServiceTask implements JSONParserListener {

    private int mClientId;

    public ClientMarkAsContactedService(ServiceListener aServiceListener, int aClientId) {
        super(aServiceListener, "MarkClientAsContacted");
        mClientId = aClientId;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();

        mJsonParameter.put("ClientID", mClientId);
    }

    /**
     * The parser callback is empty, so this class keeps no field of the reply.
     */
    @Override
    public void parseJSONData(String s, JSONObject jsonObject) {

    }
}
