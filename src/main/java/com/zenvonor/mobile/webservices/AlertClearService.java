/*
 * Web service task that sends an AlertClear request for one alert, given its id and a
 * ServiceListener.
 */
package com.zenvonor.mobile.webservices;

import org.json.JSONException;

/**
 * Clears an alert.
 * 
 */
public class AlertClearService extends JSONServiceTask
{
	
	private int mAlertId;

	public AlertClearService(int alertId, ServiceListener listener)
	{
		super(null, listener, "AlertClear");
		mAlertId = alertId;
	}
	
	@Override
	protected void prepareRequestParameters()
		throws JSONException 
	{
		super.prepareRequestParameters();
		// AlertID is added after the base parameters have been prepared.
		mJsonParameter.put("AlertID", mAlertId);
	}
}
