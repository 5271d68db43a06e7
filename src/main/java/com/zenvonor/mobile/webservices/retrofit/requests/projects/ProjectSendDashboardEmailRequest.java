/*
 * Builds the request that asks the server to send a project's dashboard email, passing only the
 * request name and the project up to the base project request.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.zenvonor.mobile.entities.Project;

public class ProjectSendDashboardEmailRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectSendDashboardEmail";

    public ProjectSendDashboardEmailRequest(Project project) {
        super(REQUEST_NAME, project);
    }
}
