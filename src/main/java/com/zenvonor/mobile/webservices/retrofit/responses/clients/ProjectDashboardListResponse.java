/*
 * Carries the project list that the server returns for the client project dashboard.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.clients;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.List;

public class ProjectDashboardListResponse extends BaseResponse {

    /**
     * Null rather than empty when the Projects key is absent.
     */
    @SerializedName("Projects")
    private List<Project> projects;

    public List<Project> getProjects() {
        return projects;
    }


}
