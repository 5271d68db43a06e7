/*
 * Requests the details of one client, taking the client id from a ClientDetailsManager.
 */
package com.zenvonor.mobile.webservices.clients;

import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientDetailsService extends JSONServiceTask {

	private ClientDetailsManager manager;

	public ClientDetailsService(JSONParserListener jsonListener, ServiceListener serviceListener, ClientDetailsManager manager) {
		super(jsonListener, serviceListener, "ClientDetail");
		this.manager = manager;
	}

	@Override
	protected void prepareRequestParameters() throws JSONException {
		super.prepareRequestParameters();
		// The id is read from the manager when the parameters are prepared, not at construction,
		// so changes made to the manager in between are used.
		mJsonParameter.put("ClientID", manager.getClientID());
	}

}
