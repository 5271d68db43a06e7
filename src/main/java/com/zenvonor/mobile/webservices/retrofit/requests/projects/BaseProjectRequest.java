package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

/**
 * Base for requests that address one project; only the project's id is kept and sent as
 * "ProjectID".
 */
public abstract class BaseProjectRequest extends SessionTokenRequest {

    /**
     * Also the JSON key of the id. Gson leaves static fields out of the JSON, so this constant is
     * never sent as a field.
     */
    public static final transient String PROJECT_ID = "ProjectID";

    @SerializedName(PROJECT_ID)
    private int mProjectId;

    /**
     * Only the id is copied, so later changes to the project object are not sent.
     */
    public BaseProjectRequest(String requestName, Project project) {
        super(requestName);
        setProject(project);
    }

    public int getProjectId() {
        return mProjectId;
    }

    /**
     * A null project sends 0.
     */
    public void setProject(Project project) {
        mProjectId = project == null ? 0 : project.getId();
    }
}
