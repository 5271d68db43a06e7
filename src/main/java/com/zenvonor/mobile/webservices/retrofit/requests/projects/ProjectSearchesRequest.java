/*
 * Requests the saved searches of a project under ProjectSearchList; all of its payload comes from
 * BaseProjectRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.zenvonor.mobile.entities.Project;

public class ProjectSearchesRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectSearchList";

    public ProjectSearchesRequest(Project project) {
        super(REQUEST_NAME, project);
    }
}
