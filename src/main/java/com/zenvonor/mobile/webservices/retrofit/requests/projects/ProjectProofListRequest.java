/*
 * Requests the proof list of a project under ProjectProofList; all of its payload comes from
 * BaseProjectRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.zenvonor.mobile.entities.Project;

public class ProjectProofListRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectProofList";

    public ProjectProofListRequest(Project project) {
        super(REQUEST_NAME, project);
    }
}
