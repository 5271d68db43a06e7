/*
 * Requests the ClientSnapshotCalendar for a month and year. These values come through setters that
 * must be called before the parameters are built.
 */
package com.zenvonor.mobile.webservices.clients.tasks;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientTaskSnapshotCalendarService extends JSONServiceTask {
	/**
	 * Defaults to 0 and is sent as a number, not a boolean. setShowAllUsers passes any int through
	 * unchanged.
	 */
	private int showAllUsers = 0;
	/**
	 * month and year start at Java's default 0, so 0 is sent if setMonth or setYear is never
	 * called.
	 */
	private int month;
	private int year;

	public ClientTaskSnapshotCalendarService(JSONParserListener delegate, ServiceListener listener) {
		super(delegate, listener, "ClientSnapshotCalendar");
	}

	@Override
	protected void prepareRequestParameters() throws JSONException {
		super.prepareRequestParameters();
		
		mJsonParameter.put("ShowAllUsers", showAllUsers);
		mJsonParameter.put("Month", month);
		mJsonParameter.put("Year", year);
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public void setShowAllUsers(int showAllUsers) {
		this.showAllUsers = showAllUsers;
	}
	
}
