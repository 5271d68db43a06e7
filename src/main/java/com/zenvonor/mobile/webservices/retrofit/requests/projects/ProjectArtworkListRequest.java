/*
 * Requests the ProjectArtList for a project; all of its payload comes from BaseProjectRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.zenvonor.mobile.entities.Project;

public class ProjectArtworkListRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectArtList";

    public ProjectArtworkListRequest(Project project) {
        super(REQUEST_NAME, project);
    }
}
