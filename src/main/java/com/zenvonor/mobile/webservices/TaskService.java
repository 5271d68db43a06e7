/*
 * Requests the client task list using filter values held in fields. The setters must be called
 * before prepareRequestParameters runs. That method sends the ids and flags on every request and
 * adds a formatted StartDate only when one was set.
 */
package com.zenvonor.mobile.webservices;

import com.zenvonor.mobile.utils.DateHelper;

import java.util.Date;

import org.json.JSONException;

public class TaskService extends JSONServiceTask {

    private int clientId;
    private int showAllUsers;
    private int includeCompleted;
    private int includeUpcoming;
    private Date startDate;
    private int projectID;

    public TaskService(JSONParserListener jsonListener, ServiceListener serviceListener) {
        super(jsonListener, serviceListener, "ClientTaskList");

        // Every id and flag starts at 0, so an unconfigured request sends zero for each of them.
        setDefaultValues();
    }

    private void setDefaultValues() {
        clientId = 0;
        projectID = 0;
        showAllUsers = 0;
        includeCompleted = 0;
        includeUpcoming = 0;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();

        // The fields are read here, so a setter called after the parameters are prepared has no
        // effect on that request.
        mJsonParameter.put("ClientID", clientId);
        mJsonParameter.put("ProjectID", projectID);
        mJsonParameter.put("ShowAllUsers", showAllUsers);
        mJsonParameter.put("IncludeCompleted", includeCompleted);
        mJsonParameter.put("IncludeUpcoming", includeUpcoming);

        // Without a start date the StartDate key is left out entirely rather than sent empty.
        if(startDate != null) {
            mJsonParameter.put("StartDate", DateHelper.formatDate(startDate));
        }
    }

    public void setShowAllUsers(int showAllUsers) {
        this.showAllUsers = showAllUsers;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setIncludeCompleted(int includeCompleted) {
        this.includeCompleted = includeCompleted;
    }

    public void setIncludeUpcoming(int includeUpcoming) {
        this.includeUpcoming = includeUpcoming;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setProjectID(int projectID) {
        this.projectID = projectID;
    }

}
