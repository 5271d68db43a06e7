/*
 * Requests an email export of tradeshow visit content for one show, with the recipient, subject
 * and body given at construction.
 */
package com.zenvonor.mobile.webservices;

import org.json.JSONException;
import org.json.JSONObject;

public class ExportContentService extends JSONServiceTask implements JSONParserListener
{

	String mEmail;
	String mSubject;
	String mBody;
	String mShowId;

	public ExportContentService(ServiceListener callback, String toEmail, String subject, String body, String showId)
	{
		super(callback, "TSVisitContentExport");
		mEmail = toEmail;
		mSubject = subject;
		mBody = body;
		mShowId = showId;
	}

	@Override
	protected void prepareRequestParameters() throws JSONException
	{
		super.prepareRequestParameters();
		// A null argument leaves its key out, because org.json's put removes a key given null.
		this.mJsonParameter.put("ShowID", mShowId);
		this.mJsonParameter.put("ToEmail", mEmail);
		this.mJsonParameter.put("Subject", mSubject);
		this.mJsonParameter.put("Body", mBody);
	}

	/**
	 * The method is empty, so any response data passed to it is ignored.
	 */
	@Override
	public void parseJSONData(String methodName, JSONObject responseObj)
	{
	}
}
