/*
 * Sends a business card image for processing and parses the reply into bizCardResponse.
 */
package com.zenvonor.mobile.webservices;

import com.zenvonor.mobile.entities.BizCardResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class BussinessCardService
	extends JSONServiceTask implements JSONParserListener
{

	public BizCardResponse bizCardResponse = new BizCardResponse();
	public String imageBinaryData;

	public BussinessCardService(ServiceListener listener)
	{
		super(listener, "ProcessBusinessCard");
	}

	@Override
	protected void prepareRequestParameters()
		throws JSONException
	{
		super.prepareRequestParameters();
		// Set imageBinaryData first, or replaceAll throws. For example, a/b is stored as a@@@b and
		// getRequest sends it as a/b. Any other @@@ in the request also becomes a slash.
		this.mJsonParameter
			.put("BizCardImage", imageBinaryData.replaceAll("/", "@@@"));
	}

	@Override
	public void parseJSONData(String methodName, JSONObject responseObj)
	{
		bizCardResponse.parseJSONData(methodName, responseObj);
	}

	@Override
	protected String getRequest()
	{
		return mJsonParameter.toString().replaceAll("@@@", "/");
	}
}
