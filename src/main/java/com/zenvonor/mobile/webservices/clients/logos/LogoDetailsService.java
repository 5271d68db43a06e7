/*
 * Requests the details of one client logo, taking the logo id from a ClientDetailsManager.
 */
package com.zenvonor.mobile.webservices.clients.logos;

import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class LogoDetailsService extends JSONServiceTask{

    private ClientDetailsManager manager;

    public LogoDetailsService(JSONParserListener parserListener, ServiceListener serviceListener, ClientDetailsManager manager) {
        super(parserListener, serviceListener, "ClientLogoDetail");
        this.manager = manager;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException{
        super.prepareRequestParameters();
        // The manager is queried here, when parameters are prepared, so the logo id current at
        // that moment is sent rather than one captured at construction.
        mJsonParameter.put("LogoID", manager.getLogoId());
    }
}
