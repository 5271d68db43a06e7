/*
 * Sends CompleteClientTask with the task id, result id and last-contact flag fixed by the
 * constructor. Optional result details can be attached through a setter before the parameters are
 * built.
 */
package com.zenvonor.mobile.webservices.clients.tasks;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class CompleteTaskService extends JSONServiceTask {	
	private int resultId;
	private boolean updateLastContact;
	private int taskId;
	private String resultDetails;
	
	public CompleteTaskService(JSONParserListener delegate, ServiceListener listener, int taskId, int resultId, boolean updateLastContact) {
		super(delegate, listener, "CompleteClientTask");
		this.taskId = taskId;
		this.resultId = resultId;
		this.updateLastContact = updateLastContact;
	}

	@Override
	protected void prepareRequestParameters()
		throws JSONException {
		super.prepareRequestParameters();
		mJsonParameter.put("TaskID", taskId);
		mJsonParameter.put("ResultID", resultId);
		// The flag is sent as 1 or 0; true becomes UpdateLastContact 1.
		mJsonParameter.put("UpdateLastContact", updateLastContact ? 1 : 0);
		// ResultDetails is included only once setResultDetails has been given a non-null string.
		// Otherwise the key is absent from the request.
		if (resultDetails != null) {
			mJsonParameter.put("ResultDetails", resultDetails);
		}
	}


	public void setResultDetails(String resultDetails) {
		this.resultDetails = resultDetails;
	}
	
}
