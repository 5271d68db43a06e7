/*
 * Sends a delete request for one client logo, putting the id given at construction as LogoID.
 */
package com.zenvonor.mobile.webservices.clients.logos;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientLogoDeleteService extends JSONServiceTask{

    /**
     * Fixed at construction with no setter, so each logo to delete needs its own instance.
     */
    private int clientLogoId;

    public ClientLogoDeleteService(JSONParserListener parserListener, ServiceListener serviceListener, int clientLogoId) {
        super(parserListener, serviceListener, "DeleteClientLogo");
        this.clientLogoId = clientLogoId;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();
        mJsonParameter.put("LogoID", clientLogoId);
    }
}
