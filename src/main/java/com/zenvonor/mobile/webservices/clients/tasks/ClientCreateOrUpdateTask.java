/*
 * Gathers one client task's fields and, when the inherited service task prepares its request,
 * writes them as JSON parameters of the "UpdateClientTask" request. The constructor fixes the
 * client; the setters fill the rest and must be called before the parameters are prepared, because
 * prepareRequestParameters reads the fields as they are at that moment.
 */
package com.zenvonor.mobile.webservices.clients.tasks;

import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

/**
 * Creates a task, or updates one when a task id is set; a task id of 0 means a new task.
 */
public class ClientCreateOrUpdateTask extends JSONServiceTask {
	private int clientId;
	private String clientName;
	private int taskId;
	private int ownerId;
	private String dueTime;
	private String subjectId;
	private String details;
	private int priority;
	private int contactId;
	private int projectId;

	/**
	 * The same request name serves both create and update; only the TaskID value separates them.
	 */
	public ClientCreateOrUpdateTask(JSONParserListener delegate, ServiceListener listener, int clientId, String clientName) {
		super(delegate, listener, "UpdateClientTask");
		this.clientId = clientId;
		this.clientName = clientName;
	}

	@Override
	protected void prepareRequestParameters() throws JSONException {
		super.prepareRequestParameters();

		// A task whose setTaskId was never called sends 0 here.
		mJsonParameter.put("TaskID", taskId);
		mJsonParameter.put("ClientID", clientId);
		mJsonParameter.put("Client", clientName);
		mJsonParameter.put("OwnerID", ownerId);
		mJsonParameter.put("DueTime", dueTime);
		mJsonParameter.put("SubjectID", subjectId);
		mJsonParameter.put("Details", details);
		mJsonParameter.put("Priority", priority);
		// The contact id goes out under the key "ClientContactID", not "ContactID".
		mJsonParameter.put("ClientContactID", contactId);
		mJsonParameter.put("ProjectID", projectId);
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}

	public void setDueTime(String dueTime) {
		this.dueTime = dueTime;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}
}
