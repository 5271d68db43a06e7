/*
 * Requests the product list of a project under ProjectProdList; all of its payload comes from
 * BaseProjectRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.zenvonor.mobile.entities.Project;

public class ProjectProductsRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectProdList";

    public ProjectProductsRequest(Project project) {
        super(REQUEST_NAME, project);
    }
}
