/*
 * Sends a client logo, with its picture taken from getBitmapAsBase64, to the logo-update service
 * call. The ClientLogo is both the data source and the parser listener passed to the base class.
 */
package com.zenvonor.mobile.webservices.clients.logos;

import com.zenvonor.mobile.entities.ClientLogo;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class AddLogoService extends JSONServiceTask{

    ClientLogo logo;

    public AddLogoService(ClientLogo logo, ServiceListener serviceListener) {
        super(logo, serviceListener, "UpdateClientLogo");
        this.logo = logo;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException{
        super.prepareRequestParameters();
        mJsonParameter.put("ClientID", logo.clientId);
        mJsonParameter.put("LogoID", logo.id);
        mJsonParameter.put("Name", logo.logoName);
        mJsonParameter.put("Notes", logo.notes);
        mJsonParameter.put("SetAsPrimary", logo.isPrimary? 1: 0);
        mJsonParameter.put("PicData", logo.getBitmapAsBase64());
        // A file name is added only when the logo id is 0, built as the logo name plus ".jpg"; for
        // example, the name Main gives Main.jpg.
        if(logo.id == 0)
            mJsonParameter.put("PicFilename", logo.logoName + ".jpg");
    }
}
