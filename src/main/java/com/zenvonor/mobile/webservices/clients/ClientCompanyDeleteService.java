/*
 * Sends a DeleteClientCompany request for the company id fixed at construction, adding it as
 * ClientID to the base parameters.
 */
package com.zenvonor.mobile.webservices.clients;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientCompanyDeleteService extends JSONServiceTask {

	private int clientCompanyId;

	public ClientCompanyDeleteService(JSONParserListener jsonListener, ServiceListener serviceListener, int companyId) {
		super(jsonListener, serviceListener, "DeleteClientCompany");
		clientCompanyId = companyId;
	}

	@Override
	protected void prepareRequestParameters() throws JSONException {
		super.prepareRequestParameters();
		// The id is set only by the constructor, so each instance targets exactly one company.
		mJsonParameter.put("ClientID", clientCompanyId);
	}

}
