/*
 * Opens a project by sending the ProjectOpen request with the project data that BaseProjectRequest
 * carries.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.zenvonor.mobile.entities.Project;

public class ProjectGetRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectOpen";

    public ProjectGetRequest(Project project) {
        super(REQUEST_NAME, project);
    }
}
