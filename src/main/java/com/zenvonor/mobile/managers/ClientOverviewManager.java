/*
 * Builds request objects for a client's overview screens (stats, project list, recent activity,
 * tasks and messages) and enqueues each one on the shared Retrofit service from ApiManager. Every
 * method returns at once, and the caller's AppCallback later receives the response or error
 * asynchronously. No state is kept between calls, so nothing is cached here.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientMessageListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientRecentActivityRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientStatsRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ClientTasksListRequest;
import com.zenvonor.mobile.webservices.retrofit.requests.clients.ProjectDashboardListRequest;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientMessageListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientRecentActivityResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientStatsResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ClientTasksListResponse;
import com.zenvonor.mobile.webservices.retrofit.responses.clients.ProjectDashboardListResponse;

public class ClientOverviewManager {

    /**
     * The snapshot date strings are passed through unchanged, so their format is whatever
     * ClientStatsRequest and the server expect.
     */
    public void requestClientStats(AppCallback<ClientStatsResponse> callback,
                                   String clientId, String snapshotStartDate, String snapshotEndDate) {
        ClientStatsRequest request = new ClientStatsRequest(clientId, snapshotStartDate, snapshotEndDate);
        ApiManager.getInstanceService().getClientStats(request).enqueue(callback);
    }

    public void requestProjectList(AppCallback<ProjectDashboardListResponse> callback,
                                   String clientId, Boolean active, String sort, String keywords, int startRow) {
        ProjectDashboardListRequest request = new ProjectDashboardListRequest(clientId, active, sort, keywords, startRow);
        ApiManager.getInstanceService().getProjectDashboardList(request).enqueue(callback);
    }

    public void requestRecentActivity(AppCallback<ClientRecentActivityResponse> callback,
                                      String clientId, int startRow, String startDate, String endDate, boolean showSystemMessages) {
        // showSystemMessages is sent as a string rather than a boolean: true becomes "1" and false
        // becomes "0".
        ClientRecentActivityRequest request = new ClientRecentActivityRequest(clientId, startRow, startDate, endDate, showSystemMessages ? "1" : "0");
        ApiManager.getInstanceService().getClientRecentActivity(request).enqueue(callback);
    }

    public void requestClientTasksList(AppCallback<ClientTasksListResponse> callback,
                                       String clientId, String keywords, boolean showCompleted, boolean showOverdue, boolean showTasks) {
        // Unlike the recent-activity request, these three flags reach the request object as plain
        // booleans.
        ClientTasksListRequest request = new ClientTasksListRequest(clientId, keywords, showCompleted, showOverdue, showTasks);
        ApiManager.getInstanceService().getClientTasksList(request).enqueue(callback);
    }

    /**
     * Takes an int client id where the other methods take a String, and always passes true for
     * both flags of ClientMessageListRequest, so callers cannot change them.
     */
    public void requestClientMessages(AppCallback<ClientMessageListResponse> callback, int clientId) {
        ClientMessageListRequest request = new ClientMessageListRequest(clientId, true, true);
        ApiManager.getInstanceService().clientMessages(request).enqueue(callback);
    }
}
