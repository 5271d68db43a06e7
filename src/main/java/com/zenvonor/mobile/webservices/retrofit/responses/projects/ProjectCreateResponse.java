/*
 * Reads the id of a newly created project from the ProjectID key.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Response node for the project creation request.
 */
public class ProjectCreateResponse extends BaseResponse {

    /**
     * A primitive, so it stays 0 if ProjectID is absent.
     */
    @SerializedName("ProjectID")
    private int projectId;

    public int getProjectId() {
        return projectId;
    }
}
