/*
 * Requests ClientTaskDetail for one task, sending the constructor's taskId as TaskID once the base
 * parameters are in place.
 */
package com.zenvonor.mobile.webservices.clients.tasks;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientTaskDetailService extends JSONServiceTask {
	/**
	 * Fixed at construction with no setter, so asking for another task needs a new service.
	 */
	private int taskId;

	public ClientTaskDetailService(JSONParserListener delegate, ServiceListener listener, int taskId) {
		super(delegate, listener, "ClientTaskDetail");
		
		this.taskId = taskId;
	}

	@Override
	protected void prepareRequestParameters() throws JSONException {
		super.prepareRequestParameters();

		mJsonParameter.put("TaskID", taskId);
	}
}
