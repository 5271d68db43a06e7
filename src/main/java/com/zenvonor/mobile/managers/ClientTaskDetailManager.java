/*
 * Singleton that sends client-task detail, completion and create/update calls and parses their
 * JSON responses into shared state. Each request method builds a service with this object as the
 * parser and the caller's listener, then executes it. parseJSONData is called back with a request
 * type and fills either mClientDetail or one of two success flags, which callers read through the
 * getters. The detail object is reused, so a new detail response overwrites the fields from the
 * previous one.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.entities.ClientTaskDetail;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.ServiceListener;
import com.zenvonor.mobile.webservices.clients.tasks.ClientCreateOrUpdateTask;
import com.zenvonor.mobile.webservices.clients.tasks.ClientTaskDetailService;
import com.zenvonor.mobile.webservices.clients.tasks.CompleteTaskService;

import hirondelle.date4j.DateTime;

import java.util.Date;

import org.json.JSONObject;

public class ClientTaskDetailManager implements JSONParserListener,
		JSONElements {

	private ClientTaskDetail mClientDetail;
	private DateTime defaultDueDate;
	/**
	 * Holds the outcome of the last completion response and keeps that value until another one is
	 * parsed.
	 */
	private boolean taskCompleted = false;
	private boolean taskCreatedOrupdated = false;
	private static ClientTaskDetailManager sInstance;

	private ClientTaskDetailManager() {
		mClientDetail = new ClientTaskDetail();
	}

	public static ClientTaskDetailManager getInstance() {
		if (sInstance == null) {
			sInstance = new ClientTaskDetailManager();
		}
		return sInstance;
	}
	
	public static void clearInstance() {
		sInstance = null;
	}

	/**
	 * Nothing is returned; the parsed detail is read back later through getmClientDetail.
	 */
	public void requestTaskById(ServiceListener listener, int taskID) {
		new ClientTaskDetailService(this, listener, taskID).execute();
	}

	public void completeTask(ServiceListener listener, int taskID,
			int resultId, boolean updateLastContact, String resultDetails) {
		CompleteTaskService service = new CompleteTaskService(this, listener,
				taskID, resultId, updateLastContact);
		// resultDetails must not be null, since isEmpty is called on it. An empty string leaves
		// the service's details unset instead of sending an empty value.
		if (!resultDetails.isEmpty()) {
			service.setResultDetails(resultDetails);
		}
		service.execute();
	}

	/**
	 * Same setup as updateTask except that no task id is set.
	 */
	public void createTask(ServiceListener serviceListener, int clientId,
			String clientName, int ownerID, String dueDate, String subject,
			String details, int priority, int contactId, int projectId) {
		ClientCreateOrUpdateTask service = new ClientCreateOrUpdateTask(this,
				serviceListener, clientId, clientName);
		service.setDetails(details);
		service.setDueTime(dueDate);
		service.setOwnerId(ownerID);
		service.setPriority(priority);
		service.setSubjectId(subject);
		service.setContactId(contactId);
		service.setProjectId(projectId);
		service.execute();
	}

	/**
	 * Identical to createTask except for the setTaskId call.
	 */
	public void updateTask(ServiceListener serviceListener, int clientId,
			String clientName, int ownerID, String dueDate, String subject,
			String details, int priority, int taskId, int contactId, int projectId) {
		ClientCreateOrUpdateTask service = new ClientCreateOrUpdateTask(this,
				serviceListener, clientId, clientName);
		service.setDetails(details);
		service.setDueTime(dueDate);
		service.setOwnerId(ownerID);
		service.setPriority(priority);
		service.setSubjectId(subject);
		service.setTaskId(taskId);
		service.setContactId(contactId);
		service.setProjectId(projectId);
		service.execute();
	}

	@Override
	public void parseJSONData(String requestType, JSONObject tempJsonObject) {
		// Switches on the request type string; any other type is ignored.
		switch (requestType) {
		case "ClientTaskDetail":
			// Each field is read with optInt or optString, so a missing key yields 0 or an empty
			// string instead of an exception.
			mClientDetail.setOwnerId(tempJsonObject.optInt("OwnerID"));
			mClientDetail.setOwnerName(tempJsonObject.optString("Owner"));
			mClientDetail.setProjectName(tempJsonObject
					.optString("ProjectName"));
			mClientDetail.setProjectID(tempJsonObject.optString("ProjectID"));
			// Uses the deprecated Date(String) constructor, which throws IllegalArgumentException
			// if the string cannot be parsed, including when DueDate is absent and optString
			// returns ""; the due date is then set to null.
			try {
				mClientDetail.setDueDate(new Date(tempJsonObject
						.optString("DueDate")));
			} catch (IllegalArgumentException e) {
				mClientDetail.setDueDate(null);
			}
			mClientDetail.setSubject(tempJsonObject.optString("Subject"));
			mClientDetail.setSubjectId(tempJsonObject.optString("SubjectID"));
			mClientDetail.setDetails(tempJsonObject.optString("Details"));
			mClientDetail.setPriority(tempJsonObject.optInt("Priority"));
			mClientDetail.setClientCompany(tempJsonObject
					.optString("ClientCompany"));
			mClientDetail.setClientContact(tempJsonObject
					.optString("ClientContact"));
			mClientDetail.setClientEmail(tempJsonObject.optString("ClientEmail"));
			mClientDetail.setClientPhone(tempJsonObject.optString("ClientPhone"));
			// has() is checked because optInt would return 0 for a missing key; -1 marks a task
			// with no contact.
			if(tempJsonObject.has("ClientContactID")) {
				mClientDetail.setContactId(tempJsonObject.optInt("ClientContactID"));				
			} else {
				mClientDetail.setContactId(-1);
			}
			break;
		case "CompleteClientTask":
			// optInt returns 0 when Success is absent, so only an explicit 1 counts as success. A
			// value of 0 or 2, or a missing key, sets the flag to false.
			int value = tempJsonObject.optInt("Success");
			taskCompleted = value == 1 ? true : false;
			break;
		case "UpdateClientTask":
			int valueTaskCreated = tempJsonObject.optInt("Success");
			taskCreatedOrupdated = valueTaskCreated == 1 ? true : false;
			break;
		}
	}

	public boolean isTaskCreatedOrupdated() {
		return taskCreatedOrupdated;
	}

	public ClientTaskDetail getmClientDetail() {
		return mClientDetail;
	}

	public boolean isTaskCompleted() {
		return taskCompleted;
	}

	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	public DateTime getDefaultDueDate() {
		return defaultDueDate;
	}

	public void setDefaultDueDate(DateTime defaultDueDate) {
		this.defaultDueDate = defaultDueDate;
	}

}
