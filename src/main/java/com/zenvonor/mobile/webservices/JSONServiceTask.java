/*
 * Builds a JSON request for a named server call, sends it, and routes the reply back to a parser
 * and a listener. execute fills mJsonParameter through prepareRequestParameters, which subclasses
 * extend, and then either hands the work to AsyncServiceTask or sends it on the calling thread and
 * polls until the callback clears shouldWait. onServiceFinished checks the reply text, and
 * IsSuccess reads the Success flag and the error fields. On success the parser gets the JSON
 * object before the listener's onServiceExecuted. Errors and progress changes reach the listener
 * on the UI thread of the current activity, and are dropped when there is no activity.
 */
package com.zenvonor.mobile.webservices;

import android.app.Activity;
import android.os.StrictMode;

import androidx.fragment.app.Fragment;

import com.zenvonor.mobile.SageApplication;
import com.zenvonor.mobile.communication.ConnectionManager;
import com.zenvonor.mobile.communication.Request;
import com.zenvonor.mobile.communication.RequestCallbackInterface;
import com.zenvonor.mobile.entities.User;
import com.zenvonor.mobile.utils.Global;
import com.zenvonor.mobile.utils.LogHelper;
import com.zenvonor.mobile.utils.OfflineHelper;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONServiceTask implements JSONElements
{

	/**
	 * Filled from ErrNum only when IsSuccess finds a failed reply; otherwise it keeps its previous
	 * value, starting at 0.
	 */
	private int mErrorNumber;

	protected String mErrorMessage;

	protected boolean mIsSucces;

	public static final String CONTENT_TYPE = "application/json";

	public static final String CONTENT_TYPE_BINARY = "image/octet-stream";

	public JSONParserListener mServiceParser;

	protected ServiceListener mListener;

	/**
	 * When true, the parser and onServiceExecuted calls are posted to the current activity's UI
	 * thread and skipped if there is none; when false they run on whichever thread delivered the
	 * reply.
	 */
	public boolean onSuccessRunOnMainThread = true;

	protected ConnectionManager.RequestType requestType = ConnectionManager.RequestType.POST;

	protected String mRequestName = "";

	protected Hashtable<String, String> mParams = new Hashtable<String, String>();

	protected JSONObject mJsonParameter = new JSONObject();

	/**
	 * Chooses between the AsyncServiceTask path and the blocking path in execute, and decides
	 * whether the callback handles the reply directly or on the UI thread.
	 */
	boolean mInBackground = true;

	/**
	 * Polled by the blocking path of execute; every exit of the callback and the send failure path
	 * set it to false, which ends the wait.
	 */
	boolean shouldWait = true;

	public boolean shouldDisplayOfflineNotification = true;

	/**
	 * When false and OfflineHelper reports offline on a tradeshow page, execute sends nothing and
	 * reports a connection error instead.
	 */
	public boolean shouldBeExecutedInOfflineMode = true;
	
	/**
	 * Passed to Request in the blocking path of execute to receive the outcome of the send.
	 */
	protected RequestCallbackInterface callback = new RequestCallbackInterface() {

		@Override
		public void finished(String response)
		{
			Activity currentActivity = SageApplication.getApplicationActivity();
			// With no current activity the response is dropped, but the wait flag is still
			// cleared.
			if (currentActivity != null)
			{
				if (mInBackground)
				{
					processHasFinished(response);
				} else
				{
					// Reply handling runs on the UI thread, and shouldWait is cleared only after
					// it has run there.
					currentActivity.runOnUiThread(() -> processHasFinished(response));
				}
			} else
			{
				shouldWait = false;
			}
		}

		// shouldWait is cleared last, so a waiting execute returns only after the reply has been
		// handled and the progress indicator has been asked to hide.
		private void processHasFinished(String response)
		{
			onServiceFinished(response);
			setProgressBarVisibility(false);
			shouldWait = false;
		}

		@Override
		public void cancelled()
		{
			Activity currentActivity = SageApplication.getApplicationActivity();
			if (currentActivity != null)
			{
				// A cancelled request reaches the listener as a connection error, not as a service
				// error.
				currentActivity.runOnUiThread(() -> {
                    setProgressBarVisibility(false);
                    onConnectionError();
                    shouldWait = false;
                });
			} else
			{
				shouldWait = false;
			}
		}

		@Override
		public boolean shouldDisplayOfflineNotification()
		{
			return shouldDisplayOfflineNotification;
		}

		@Override
		public void showProgressIndicator() {
			JSONServiceTask.this.setProgressBarVisibility(true);
		}
	};

	public JSONServiceTask(JSONParserListener p, ServiceListener l, String requestName)
	{
		this.mRequestName = requestName;
		mListener = l;
		mServiceParser = p;
	}

	/**
	 * Uses the task itself as parser, so a subclass using this constructor must implement
	 * JSONParserListener or the cast throws ClassCastException.
	 */
	public JSONServiceTask(ServiceListener l, String requestName)
	{
		this.mRequestName = requestName;
		this.mListener = l;

		mServiceParser = (JSONParserListener) this;
	}

	public boolean IsSucces()
	{
		return mIsSucces;
	}

	public int getErrorNumber()
	{
		return mErrorNumber;
	}

	public String getErrorMessage()
	{
		return mErrorMessage;
	}

	public String getRequestName()
	{
		return mRequestName;
	}

	public void runInBackground(boolean runInBackground)
	{
		mInBackground = runInBackground;
	}

	public void execute()
	{
		LogHelper.log("WebService Requested Type: " + mRequestName + " inBackground " + mInBackground);

		// Offline on a tradeshow page with offline execution disabled: subclasses may load local
		// data through CheckIfThereIsLocalData, then the listener gets a connection error, and the
		// next condition is false, so no request is sent.
		if (OfflineHelper.isOfflineAndTradeshowPage() && !shouldBeExecutedInOfflineMode) {
			CheckIfThereIsLocalData();
			if (!shouldBeExecutedInOfflineMode) {
				onConnectionError();
			}
		}
		if (!OfflineHelper.isOfflineAndTradeshowPage() || shouldBeExecutedInOfflineMode ) {
			try {
				// A JSONException while building parameters is only printed; the request still
				// goes out with whatever keys were put before the failure.
				prepareRequestParameters();
			} catch (JSONException e) {
				e.printStackTrace();
			}


			if (mInBackground) {
				AsyncServiceTask i = new AsyncServiceTask(this);
				i.execute(Global.getUrl());
			} else {
				// synchronous request on the calling thread
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				// Relaxing the thread policy lets network I/O run on the calling thread without
				// StrictMode rejecting it.
				StrictMode.setThreadPolicy(policy);

				try {
					String resultJSONString = getRequest();
					// Set before sending so that a callback that fires before the wait loop starts
					// can still clear it.
					shouldWait = true;
					if (requestType == ConnectionManager.RequestType.GET) {
						Request.sendRequest(Global.getUrl(), mParams, callback);
					} else if (requestType == ConnectionManager.RequestType.POST_MULTIPART) {
						Request.sendMultipartPOSTRequest(Global.getUrl(), mParams, resultJSONString,
								CONTENT_TYPE_BINARY, callback);
					} else if (requestType == ConnectionManager.RequestType.POST) {
						Request.sendPOSTRequest(Global.getUrl(), mParams, resultJSONString, CONTENT_TYPE, callback);
					} else if (requestType == ConnectionManager.RequestType.PUT) {
						Request.sendPUTRequest(Global.getUrl(), mParams, resultJSONString, CONTENT_TYPE, callback);
					} else if (requestType == ConnectionManager.RequestType.PING) {
						Request.sendPINGRequest(Global.getUrl(), mParams, resultJSONString, CONTENT_TYPE, callback);
					}
				} catch (Exception e) {
					shouldWait = false;
					LogHelper.stackTrace(getClass(), e);
					onConnectionError();
				}

				try {
					// Checks every 2 seconds, so the call returns up to 2 seconds after the
					// callback clears shouldWait; an interrupt ends the wait early.
					while (shouldWait) {
						Thread.sleep(2000L);
					}
				} catch (InterruptedException e) {
					LogHelper.stackTrace(getClass(), e);
					e.printStackTrace();
				}

			}
		}

	}

	protected String getRequest()
	{
		return mJsonParameter.toString();
	}

	/**
	 * Base fields for every request; subclasses call super first and then add their own keys to
	 * mJsonParameter. SessionToken is added only when a User instance exists.
	 */
	protected void prepareRequestParameters() throws JSONException
	{

		mJsonParameter.put("Request", mRequestName);
		mJsonParameter.put("APIVer", "0500");

		User user = User.getInstance();
		if (user != null)
		{
			mJsonParameter.put("SessionToken", user.getSessionToken());
		}

	}

	/**
	 * Hook for subclasses, called only in the offline branch of execute before the connection
	 * error; empty here.
	 */
	protected void CheckIfThereIsLocalData() {}

	/**
	 * With no parser the reply is ignored, and on the UI-thread path with no current activity the
	 * parsed object is dropped; invalid JSON is only printed, and onServiceExecuted still follows.
	 */
	protected void processServiceResponse(String resultJSON)
	{
		try
		{
			if (mServiceParser != null)
			{
				final JSONObject jsonObject = new JSONObject(resultJSON);
				if (onSuccessRunOnMainThread)
				{
					Activity currentActivity = SageApplication.getApplicationActivity();
					if (currentActivity != null)
					{
						currentActivity.runOnUiThread(() -> mServiceParser.parseJSONData(mRequestName, jsonObject));
					}
				} else
				{
					mServiceParser.parseJSONData(mRequestName, jsonObject);
				}
			}

		} catch (JSONException e)
		{
			e.printStackTrace();
		}

	}

	protected void onServiceFinished(String resultJSON)
	{
		/* resultJSON contains our result */

		try
		{

			if (resultJSON != null)
			{
				LogHelper.log("WebService Requested Response: " + mRequestName + " " + resultJSON);
			}

			if (resultJSON != null)
			{
				// Removes a comma right before a closing brace so that, for example,
				// {"Success":"1",} parses as {"Success":"1"}; a comma followed by whitespace is
				// left as is.
				resultJSON = resultJSON.replace(",}", "}");
				// An empty body or an HTML page is treated as an unreachable server rather than a
				// service error.
				if (resultJSON.isEmpty() || resultJSON.startsWith("<!DOCTYPE html")) {
					String message ="Server could not be reached";
					onError(message);
				}else if (!IsSuccess(resultJSON)) {
					// mErrorMessage holds ErrMsg when the reply parsed; when it did not parse, it
					// keeps its earlier value, which may be null.
					onError(mErrorMessage);
				} else
				{
					// The parser runs before the listener is told, so onServiceExecuted can read
					// results the parser stored; when both go through runOnUiThread they keep that
					// order.
					processServiceResponse(resultJSON);
					onServiceExecuted();
				}
			} else
			{
				// A null reply means no response came back, so it is reported as a connection
				// error.
				onConnectionError();
			}

		} catch (Exception e)
		{
			e.printStackTrace();
			// Any other exception in this handling is reported as a service error with a fixed
			// connectivity message.
			onError("Please check your Internet connection.");
		}

	}

	protected void onServiceExecuted()
	{
		if (mListener != null)
		{
			if (onSuccessRunOnMainThread)
			{
				Activity currentActivity = SageApplication.getApplicationActivity();
				if (currentActivity != null)
				{
					currentActivity.runOnUiThread(this::callOnServiceExecuted);
				}
			} else
			{
				callOnServiceExecuted();
			}
		}

	}

	/**
	 * Skips the call when the listener is a Fragment no longer attached to an activity, so a
	 * detached fragment is not handed results.
	 */
	private void callOnServiceExecuted() {

		if(mListener instanceof  Fragment){
			Fragment fragment = (Fragment) mListener;
			if(fragment.getActivity() == null){
				return;
			}
		}
		mListener.onServiceExecuted(JSONServiceTask.this);
	}

	protected void setProgressBarVisibility(final boolean visibility)
	{
		Activity currentActivity = SageApplication.getApplicationActivity();
		if (currentActivity != null)
		{
			currentActivity.runOnUiThread(() -> {
				if (mListener != null)
				{
					mListener.onServiceProgress(JSONServiceTask.this, visibility);
				}
			});
		}
	}

	/**
	 * Hides progress before the error reaches the listener; both steps are lost when there is no
	 * current activity.
	 */
	protected void onError(final String message)
	{

		Activity activity = SageApplication.getApplicationActivity();
		if (activity != null)
		{
			activity.runOnUiThread(() -> {
                setProgressBarVisibility(false);

                if (mListener != null)
                {
                    mListener.onServiceError(JSONServiceTask.this, message);

                }

            });
		}

	}

	protected void onConnectionError()
	{
		Activity activity = SageApplication.getApplicationActivity();
		if (activity != null)
		{
			activity.runOnUiThread(() -> {
                setProgressBarVisibility(false);
                if (mListener != null)
                {
                    mListener.onServiceConnectionError(JSONServiceTask.this);
                }
            });
		}

	}

	/**
	 * A reply succeeds when Success reads as "1" or the raw text contains "Success":"1". For
	 * example, {"Success":"0","ErrNum":5,"ErrMsg":"x"} gives false with error number 5 and message
	 * x. Unparsable JSON gives false and leaves the error fields untouched.
	 */
	protected boolean IsSuccess(String resultJSON)
	{

		/*
		 * This provides a simpler interface to a JSONObject, so we can pull out
		 * the fields that we need to extract.
		 */
		try
		{
			JSONObject jObject = new JSONObject(resultJSON);

			mIsSucces = true;
			if (!jObject.optString("Success").equals("1") && !resultJSON.contains("\"Success\":\"1\""))
			{
				mErrorNumber = jObject.optInt("ErrNum");
				mErrorMessage = jObject.optString("ErrMsg");
				mIsSucces = false;
			}

		} catch (JSONException e)
		{
			e.printStackTrace();
			mIsSucces = false;
		}
		return mIsSucces;
	}

	/**
	 * A null array gives an empty array rather than null.
	 */
	public static String[] getStringArrayFromJSONArray(JSONArray jarr)
	{
		String[] array = new String[0];

		if (jarr != null)
		{

			array = new String[jarr.length()];
			for (int i = 0; i < array.length; i++)
			{
				array[i] = jarr.optString(i);
			}
		}

		return array;
	}

	public static ArrayList<String> getStringListFromJSONArray(JSONArray jarr)
	{
		ArrayList<String> array = new ArrayList<String>();

		if (jarr != null)
		{
			for (int i = 0; i < jarr.length(); i++)
			{
				array.add(jarr.optString(i));
			}
		}

		return array;
	}

	/**
	 * Only entries that optInt reads as 1, such as 1 or "1", become true; every other value,
	 * including a missing one, becomes false.
	 */
	public static ArrayList<Boolean> getBooleanListFromJSONArray(JSONArray jarr)
	{
		ArrayList<Boolean> array = new ArrayList<Boolean>();

		if (jarr != null)
		{
			for (int i = 0; i < jarr.length(); i++)
			{
				array.add(jarr.optInt(i) == 1);
			}
		}

		return array;
	}

	public static ArrayList<Integer> getIntegerListFromJSONArray(JSONArray jarr)
	{
		ArrayList<Integer> array = new ArrayList<Integer>();

		if (jarr != null)
		{
			for (int i = 0; i < jarr.length(); i++)
			{
				// Empty strings map to 0 here, and other non-numeric entries fall back to optInt's
				// default of 0; for example, ["", "4", 7] gives [0, 4, 7].
				array.add(jarr.optString(i).isEmpty() ? 0 : jarr.optInt(i));
			}
		}

		return array;
	}

	public static ArrayList<Double> getDoubleListFromJSONArray(JSONArray jarr)
	{
		ArrayList<Double> array = new ArrayList<Double>();

		if (jarr != null)
		{
			for (int i = 0; i < jarr.length(); i++)
			{
				// ["", "2.5"] gives [0.0, 2.5]; empty strings are mapped to 0 because otherwise
				// optDouble would return NaN for them.
				array.add(jarr.optString(i).isEmpty() ? 0 : jarr.optDouble(i));
			}
		}

		return array;
	}

	/**
	 * Null items are skipped, so the array can be shorter than the list; a null list throws
	 * NullPointerException.
	 */
	public static <T> JSONArray parseArray(List<T> list)
	{
		JSONArray array = new JSONArray();
		for (T item : list)
		{
			if (item != null)
			{
				array.put(item);
			}
		}
		return array;
	}
}
