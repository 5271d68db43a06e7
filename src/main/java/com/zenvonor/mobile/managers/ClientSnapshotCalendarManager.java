/*
 * Fetches per-day task counts for three consecutive months and collects them into one list: the
 * month before the requested one, the requested month and the month after. A request starts one
 * service call, and each parsed response appends its days and then triggers the next call.
 * contNumRequest counts the calls so the chain stops after the third. The month and year fields
 * track the month currently being fetched, and each response's days are stamped with them. Callers
 * must call clearListData between requests to empty the list and reset the counter.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.ClientSnapshotCalendar;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.tasks.ClientTaskSnapshotCalendarService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientSnapshotCalendarManager implements JSONParserListener, JSONElements {

	private static final int NUM_MONTHS = 12;
	private static ClientSnapshotCalendarManager sInstance;
	private ClientTaskSnapshotCalendarService service;
	private List<ClientSnapshotCalendar> listTasks;
	private int contNumRequest;
	private int month;
	private int year;

	private ClientSnapshotCalendarManager() {
		listTasks = new ArrayList<ClientSnapshotCalendar>();
		contNumRequest = 1;
	}

	public static ClientSnapshotCalendarManager getInstance() {
		if (sInstance == null) {
			sInstance = new ClientSnapshotCalendarManager();
		}
		return sInstance;
	}
	
	public static void clearInstance() {
		sInstance = null;
	}

	/**
	 * Does nothing unless contNumRequest is 1, so a second call without clearListData sends no
	 * request. For example, month 1 of year Y fetches month 12 of Y-1, then month 1 of Y, then
	 * month 2 of Y.
	 */
	public void requestDaysWhithTasks(ServiceListener listener, int month,
			int year) {
		service = new ClientTaskSnapshotCalendarService(this, listener);
		this.month = month;
		this.year = year;
		validatePreviousMonth();
	}

	@Override
	public synchronized void parseJSONData(String requestType, JSONObject tempJsonObject) {
		JSONArray array = tempJsonObject.optJSONArray("Days");
		int length = array.length();
		JSONObject jsonObject;
		ClientSnapshotCalendar object;
		for (int i = 0; i < length; i++) {
			jsonObject = array.optJSONObject(i);
			object = new ClientSnapshotCalendar();
			object.setMonth(month);
			object.setYear(year);
			object.setDay(jsonObject.optInt("Day"));
			object.setNumTasks(jsonObject.optInt("TaskCnt"));
			listTasks.add(object);
		}
		validateNextMonth();
	}

	private void validateNextMonth() {
		// The counter is 2 after the first call and 3 after the second, so two more months follow
		// the first; once it reaches 4 the chain ends.
		if (contNumRequest <= 3) {
			if (month < NUM_MONTHS) {
				month++;
			} else {
				month = 1;
				year++;
			}
			executeService();
		}
	}

	private void validatePreviousMonth() {
		if (contNumRequest == 1) {
			if (month > 1) {
				month--;
			} else {
				month = NUM_MONTHS;
				year--;
			}
			executeService();
		}
	}

	private void executeService() {
		contNumRequest++;
		service.setMonth(month);
		service.setYear(year);
		service.setShowAllUsers(TaskListManager.getInstance()
				.getFilterSelection());
		service.execute();
	}

	public void clearListData() {
		listTasks.clear();
		contNumRequest = 1;
	}

	public List<ClientSnapshotCalendar> getListTasks() {
		return listTasks;
	}

	public int getContNumRequest() {
		return contNumRequest;
	}

}
