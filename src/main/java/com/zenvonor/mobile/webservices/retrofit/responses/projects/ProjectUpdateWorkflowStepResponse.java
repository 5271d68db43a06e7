/*
 * Reads the workflow color returned after a project workflow step update, mapping the Color value
 * onto Project.WorkflowColor.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Response node for the project update workflow item request
 */
public class ProjectUpdateWorkflowStepResponse extends BaseResponse {

    public static final transient String COLOR = "Color";

    /**
     * Gson leaves this null when Color is absent or matches no constant.
     */
    @SerializedName(COLOR)
    private Project.WorkflowColor color;

    public Project.WorkflowColor getColor() {
        return color;
    }
}
