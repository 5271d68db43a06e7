/*
 * Builds a project field update request that can optionally carry a new project status. The
 * constructor sets only the project, and setNewStatus fills in the status and turns on the flag
 * beside it.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.entities.SearchEnum;

public class ProjectUpdateFieldRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectUpdateField";
    public static final transient String NEW_STATUS = "Status";
    public static final transient String SET_STATUS = "SetStatus";

    /**
     * Stays false unless setNewStatus runs, so a request built from the constructor alone sends
     * SetStatus false with newStatus left null.
     */
    @SerializedName(SET_STATUS)
    private  boolean setStatus;

    @SerializedName(NEW_STATUS)
    private SearchEnum.ProjectStatus newStatus;

    public ProjectUpdateFieldRequest(Project project) {
        super(REQUEST_NAME, project);
    }

    /**
     * Sets both fields together so the flag and the status cannot disagree.
     */
    public void setNewStatus(SearchEnum.ProjectStatus newStatus) {
        setStatus = true;
        this.newStatus = newStatus;
    }

}
