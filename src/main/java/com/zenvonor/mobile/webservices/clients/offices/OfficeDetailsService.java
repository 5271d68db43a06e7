/*
 * Requests ClientOfficeDetail for the office that the given ClientDetailsManager holds. The office
 * id is added after the base class has prepared its parameters.
 */
package com.zenvonor.mobile.webservices.clients.offices;

import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class OfficeDetailsService extends JSONServiceTask 

{
	private ClientDetailsManager mManager;
	
	public OfficeDetailsService(JSONParserListener delegate, ServiceListener listener, ClientDetailsManager manager) {
		
		super(delegate, listener, "ClientOfficeDetail");
		
		mManager = manager;
	}	
	
	@Override
	protected void prepareRequestParameters() throws JSONException 
	{
		super.prepareRequestParameters();
		
		// The id is read from the manager when the parameters are built, not when the service is
		// constructed. So whatever office the manager holds at that moment is the one sent.
		mJsonParameter.put("ClientOfficeID", mManager.getOfficeId());
	}	
}
