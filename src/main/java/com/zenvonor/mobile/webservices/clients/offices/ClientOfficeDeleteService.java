/*
 * Sends DeleteClientOffice for one office. The id given to the constructor is kept and written as
 * ClientOfficeID.
 */
package com.zenvonor.mobile.webservices.clients.offices;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientOfficeDeleteService extends JSONServiceTask 

{

private int clientOfficeId;

	public ClientOfficeDeleteService(JSONParserListener delegate, ServiceListener listener, int clientOfficeId) 
	{
		super(delegate, listener, "DeleteClientOffice");
		
		this.clientOfficeId = clientOfficeId;
	}
	
	
	@Override
	protected void prepareRequestParameters() throws JSONException 
	{
		// Runs first, so this class only adds ClientOfficeID on top of whatever the base class
		// puts in mJsonParameter.
		super.prepareRequestParameters();
		
		mJsonParameter.put("ClientOfficeID", clientOfficeId);
	}
}
