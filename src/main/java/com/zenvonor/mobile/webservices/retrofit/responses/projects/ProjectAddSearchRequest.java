/*
 * Builds the ProjectAddSearch request for a project and adds the id of an existing activity
 * record, which Gson writes under RecentActivityID.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ActivityRec;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.BaseProjectRequest;

/**
 * Request object for project add search.
 */

public class ProjectAddSearchRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectAddSearch";

    public static final transient String RECENT_ACTIVITY_ID = "RecentActivityID";

    @SerializedName(RECENT_ACTIVITY_ID)
    private int recId;

    public ProjectAddSearchRequest(Project project, ActivityRec recOfDuplicateProject) {
        super(REQUEST_NAME, project);
        // Copies only the record id, so the record object is not kept; a null record throws
        // NullPointerException here.
        recId = recOfDuplicateProject.getRecID();
    }
}
