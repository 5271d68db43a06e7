/*
 * Requests the ClientOfficeList for the client whose id is assigned to clientId before the
 * parameters are built.
 */
package com.zenvonor.mobile.webservices.clients.offices;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientOfficeService 
	extends JSONServiceTask {
	
	public ClientOfficeService(JSONParserListener delegate, ServiceListener listener) {
		super(delegate, listener, "ClientOfficeList");
	}	
	
	/**
	 * Not set by the constructor. A null clientId leaves ClientID out, because org.json's put with
	 * a null value drops the key.
	 */
	public String clientId;
	
	@Override
	protected void prepareRequestParameters() 
		throws JSONException {
		super.prepareRequestParameters();
		mJsonParameter.put("ClientID", clientId);
	}
}
