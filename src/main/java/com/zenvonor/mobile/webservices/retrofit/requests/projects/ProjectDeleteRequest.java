/*
 * Builds the ProjectDelete request from any number of project IDs joined by pipes.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProjectDeleteRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "ProjectDelete";
    public static final transient String PROJECT_IDS = "ProjectIDs";

    @SerializedName(PROJECT_IDS)
    private String mProjectIds;

    public ProjectDeleteRequest(int... projectIds) {
        super(REQUEST_NAME);
        // Each ID is followed by a pipe and the trailing pipe is then dropped, so (5, 9) gives
        // "5|9|" and then "5|9". With no IDs the builder stays empty and ProjectIDs is an empty
        // string.
        StringBuilder projectIdsBuilder = new StringBuilder();
        for(int projectId : projectIds) {
            projectIdsBuilder.append(projectId).append('|');
        }
        if(projectIdsBuilder.length() > 1) {
            projectIdsBuilder.deleteCharAt(projectIdsBuilder.length() - 1);
        }
        mProjectIds = projectIdsBuilder.toString();
    }
}
