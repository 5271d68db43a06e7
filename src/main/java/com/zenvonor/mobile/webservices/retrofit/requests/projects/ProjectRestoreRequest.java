/*
 * Sends ProjectRestore for a project; all of its payload comes from BaseProjectRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.zenvonor.mobile.entities.Project;

public class ProjectRestoreRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectRestore";

    public ProjectRestoreRequest(Project project) {
        super(REQUEST_NAME, project);
    }
}
