/*
 * Runs a JSONServiceTask's network call off the main thread. It shows the task's progress bar
 * before starting, builds the request body from the task, and sends it with the Request helper
 * that matches the task's request type. It hides the bar on cancellation. Results go only through
 * the callback handed to Request, since doInBackground always returns null.
 */
package com.zenvonor.mobile.webservices;

import android.os.AsyncTask;
import android.util.Log;

import com.zenvonor.mobile.communication.ConnectionManager;
import com.zenvonor.mobile.communication.Request;
import com.zenvonor.mobile.utils.OfflineHelper;

public class AsyncServiceTask
	extends AsyncTask<String, Void, String>
{
	private static final String TAG = "AsyncServiceTask";

	private JSONServiceTask mService;

	public AsyncServiceTask(JSONServiceTask service)
	{
		mService = service;
	}

	@Override
	protected void onPreExecute()
	{
		// The bar is skipped only when the callback wants an offline notification and
		// OfflineHelper also reports the offline tradeshow case.
		if (!mService.callback.shouldDisplayOfflineNotification()
			|| !OfflineHelper.isOfflineAndTradeshowPage())
		{
			mService.setProgressBarVisibility(true);
		}
	}

	@Override
	protected void onCancelled()
	{
		mService.setProgressBarVisibility(false);
	}

	/**
	 * The URL must be the first execute argument; if none is given, urls[0] throws and the catch
	 * reports finished(null).
	 */
	@Override
	protected String doInBackground(String... urls)
	{
		try
		{
			// The body is built even for GET, which sends only mParams.
			String jsonInParameter = mService.getRequest();

			Log.d(TAG, jsonInParameter);
			if (mService.requestType == ConnectionManager.RequestType.GET)
				Request.sendRequest(urls[0], mService.mParams, mService.callback);
			else if (mService.requestType == ConnectionManager.RequestType.POST_MULTIPART)
				Request.sendMultipartPOSTRequest(urls[0],
					mService.mParams,
					jsonInParameter,
					"image/octet-stream",
					mService.callback);
			else if (mService.requestType == ConnectionManager.RequestType.POST)
				Request.sendPOSTRequest(urls[0],
					mService.mParams,
					jsonInParameter,
					"application/json",
					mService.callback);
			else if (mService.requestType == ConnectionManager.RequestType.PUT)
				Request.sendPUTRequest(urls[0],
					mService.mParams,
					jsonInParameter,
					"application/json",
					mService.callback);
			else if (mService.requestType == ConnectionManager.RequestType.PING)
				Request.sendPINGRequest(urls[0],
					mService.mParams,
					jsonInParameter,
					"application/json",
					mService.callback);

		}
		catch (Exception e)
		{
			// Any failure, whether from getRequest or the send, gives the callback a null result.
			mService.callback.finished(null);
			e.printStackTrace();
		}
		return null;
	}

}
