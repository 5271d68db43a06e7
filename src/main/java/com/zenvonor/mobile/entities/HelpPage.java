/*
 * Keeps one process-wide copy of the help page HTML, set through parseJSONData (key HelpHTML) or
 * setHelpHtml, and asks the server for it through Retrofit in requestHelpPage. getHelpHtml(Date)
 * treats the copy as stale once more than 60 minutes separate the last date and the given time.
 * Callers should therefore call setLastDate whenever they store new HTML.
 */
package com.zenvonor.mobile.entities;

import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.help.HelpPageRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.help.HelpPageResponse;

import java.util.Date;

import org.json.JSONObject;

public class HelpPage implements JSONParserListener, JSONElements {

	public final static int MINUTES_TIME_OUT_TTL = 60;
	private static HelpPage sInstance;

	public static HelpPage getInstance() {
		if (sInstance == null) {
			sInstance = new HelpPage();
		}
		return sInstance;
	}

	private String mHelpHtml = null;
	/**
	 * Starts at construction time, so the 60-minute window counts from instance creation until
	 * setLastDate is called.
	 */
	private Date mLastDate = new Date();

	private HelpPage() {
	}

	@Override
	public void parseJSONData(String moduleName, JSONObject jSon) {
		setHelpHtml(jSon.optString("HelpHTML"));
	}

	public void setHelpHtml(String html) {
		mHelpHtml = html;
	}

	public String getHelpHtml(Date from) {
		if (mLastDate == null) {
			return null;
		}
		long diff = DateHelper.minutesDiff(mLastDate, from);
		// Only a difference greater than 60 expires the copy; a difference of exactly 60 still
		// returns the HTML.
		if (diff > MINUTES_TIME_OUT_TTL) {
			return null;
		}
		return mHelpHtml;
	}

	public String getHelpHtml() {
		return mHelpHtml;
	}

	public void requestHelpPage(AppCallback<HelpPageResponse> listener) {
		HelpPageRequest req = new HelpPageRequest();
		// The response reaches the listener only; this method stores nothing, so the caller must
		// pass the HTML to setHelpHtml and setLastDate.
		ApiManager.getInstanceService().helpPage(req).enqueue(listener);
	}

	public void setLastDate(Date date) {
		mLastDate = date;
	}
}
