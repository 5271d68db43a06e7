/*
 * Holds the filters of the ProjectActivityList request as bindable properties, so views bound
 * through data binding see changes to the workflow and notes-only filters. Each setter writes its
 * field and calls notifyPropertyChanged only when the value actually changes. resetFilters clears
 * both filters through those setters.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Project;

public class ProjectActivityListRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectActivityList";
    public static final transient String CHECKLIST_ID = "ChecklistIDFilter";
    public static final transient String NOTES_ONLY = "NotesOnlyFIlter";

    /**
     * The whole ListItem is serialized under ChecklistIDFilter; resetFilters sets it to null, and
     * Gson's default settings then omit the key.
     */
    @SerializedName(CHECKLIST_ID)
    private ListItem workflow;
    @SerializedName(NOTES_ONLY)
    private boolean notesOnly = false;

    public ProjectActivityListRequest(Project project) {
        super(REQUEST_NAME, project);
    }

    @Bindable
    public ListItem getWorkflow() {
        return workflow;
    }

    public void setWorkflow(ListItem workflow) {
        if(!equals(this.workflow, workflow)) {
            this.workflow = workflow;
            notifyPropertyChanged(BR.workflow);
        }
    }

    @Bindable
    public boolean isNotesOnly() {
        return notesOnly;
    }

    public void setNotesOnly(boolean notesOnly) {
        if(this.notesOnly != notesOnly) {
            this.notesOnly = notesOnly;
            notifyPropertyChanged(BR.notesOnly);
        }
    }

    /**
     * Goes through the setters rather than the fields, so bound views are told about the cleared
     * values.
     */
    public void resetFilters() {
        setWorkflow(null);
        setNotesOnly(false);
    }
}
