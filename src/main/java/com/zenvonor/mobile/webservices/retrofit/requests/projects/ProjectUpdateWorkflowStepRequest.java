/*
 * Builds the request that updates one workflow step of a project, together with a note. The
 * constructor copies the step's status, checklist ID, time flag and due date out of the Workflow
 * at construction time. Because most of these fields are final, later edits to the Workflow object
 * do not reach a request that has already been built.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.utils.DateHelper;

public class ProjectUpdateWorkflowStepRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectUpdateWorkflowStep";
    public static final transient String INCLUDES_DUE_TIME = "IncludesTime";
    public static final transient String CHECKLIST_ID = "ChecklistID";
    public static final transient String NEW_STATUS = "Status";
    public static final transient String DUE_DATE = "DueDate";
    public static final transient String NOTES = "Note";

    @SerializedName(CHECKLIST_ID)
    private final int checklistID;

    @SerializedName(NEW_STATUS)
    private final Project.WorkflowStatus workflowStatus;

    @SerializedName(DUE_DATE)
    private final String dateTime;

    /**
     * Unlike the other fields this one is public and not final, so callers can change it after
     * construction without touching the due date string.
     */
    @SerializedName(INCLUDES_DUE_TIME)
    public boolean mIncludesTime;

    @SerializedName(NOTES)
    private final String notes;

    public ProjectUpdateWorkflowStepRequest(Project project, Project.Workflow workflow, String notes) {
        super(REQUEST_NAME, project);
        this.workflowStatus = workflow.getStatus();
        this.checklistID = workflow.mChecklistID;
        this.mIncludesTime = workflow.mIncludesTime;
        // The due date is turned into a string here with DateHelper.formatUTC, so the server
        // receives that text form and never a Date object.
        this.dateTime = DateHelper.formatUTC(workflow.getDueDate());
        this.notes = notes;

    }

}
