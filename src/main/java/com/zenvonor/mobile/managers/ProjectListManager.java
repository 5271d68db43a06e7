/*
 * Fetches the project dashboard for one client, optionally narrowed by search text, and stores the
 * matches in a list that callers read through getProjectList. Both public overloads go to one
 * private method. That method wraps the caller's callback so the list is refilled before the
 * caller is told of success, and errors pass straight through.
 */
package com.zenvonor.mobile.managers;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.ProjectDashboardRequest;
import com.zenvonor.mobile.webservices.retrofit.ApiManager;
import com.zenvonor.mobile.webservices.retrofit.callbacks.AppCallback;
import com.zenvonor.mobile.webservices.retrofit.responses.projects.ProjectDashboardResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ProjectListManager {

    private ArrayList<Project> projectList = new ArrayList<>();

    public void requestProjectListByClientId(final AppCallback<ProjectDashboardResponse> serviceListener,
        int clientId) {
        // A null search text is sent when no text is given.
        this.requestProjectList(serviceListener, null, clientId);
    }

    public void requestProjectListByClientId(final AppCallback<ProjectDashboardResponse> serviceListener,
       String searchText, int clientId) {
        this.requestProjectList(serviceListener, searchText, clientId);
    }

    public ArrayList<Project> getProjectList() {
        return this.projectList;
    }

    private void requestProjectList(final AppCallback<ProjectDashboardResponse> serviceListener,
       String searchText, int clientId) {
        // The tablet flag comes from the R.bool.isTablet resource of the callback's activity.
        // Results are not limited to the user's own clients.
        ProjectDashboardRequest request = new ProjectDashboardRequest(serviceListener.getActivity().getResources()
            .getBoolean(R.bool.isTablet));
        request.setViewMyClientsOnly(false);
        request.setSearchText(searchText);
        request.setClientId(clientId);

        ApiManager.getInstanceService().getProjectDashboard(request).enqueue(new AppCallback<ProjectDashboardResponse>(serviceListener.getActivity()) {

            @Override
            public void onSuccess(Call<ProjectDashboardResponse> call, Response<ProjectDashboardResponse> response) {
                // The list is refilled in place, so an adapter holding it shows the new projects.
                projectList.clear();
                projectList.addAll(response.body().getMatches());
                // The caller runs after the list holds the new projects, so it can read
                // getProjectList directly.
                serviceListener.onSuccess(call, response);
            }

            @Override
            public void onPostServiceError(Call<ProjectDashboardResponse> call, Response<ProjectDashboardResponse> response) {
                // On either kind of error the list keeps its previous projects.
                serviceListener.onPostServiceError(call, response);
            }

            @Override
            public void onConnectionError(Call<ProjectDashboardResponse> call, Throwable t) {
                serviceListener.onConnectionError(call, t);
                }
            });
    }
}
