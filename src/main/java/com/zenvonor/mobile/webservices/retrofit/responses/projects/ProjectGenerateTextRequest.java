/*
 * Builds the ProjectGenerateText request for a project, with an Action field that Gson writes as
 * the serialized name of its enum constant.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.webservices.retrofit.requests.projects.BaseProjectRequest;

/**
 * Request object for project generate text.
 */

public class ProjectGenerateTextRequest extends BaseProjectRequest {

    private static final String REQUEST_NAME = "ProjectGenerateText";

    public static final String ACTION = "Action";

    /**
     * There is no setter and the enum has one constant, so every request sends Action as "1".
     */
    @SerializedName(ACTION)
    private ActionType actionType = ActionType.CREATE_THANK_YOU_NOTE;

    public ProjectGenerateTextRequest(Project project) {
        super(REQUEST_NAME, project);
    }

    public enum ActionType {
        @SerializedName("1") CREATE_THANK_YOU_NOTE
    }
}
