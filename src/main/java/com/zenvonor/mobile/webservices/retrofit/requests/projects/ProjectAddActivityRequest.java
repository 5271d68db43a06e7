/*
 * Request body for ProjectAddActivity: a comment tied to a history entry, plus whether the client
 * may see it, while the project itself goes to BaseProjectRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;

public class ProjectAddActivityRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectAddActivity";
    public static final transient String COMMENT = "Comment";

    @SerializedName(COMMENT)
    private String comment;
    /**
     * historyID and visibleToClient are primitives, so they are always written, even as 0 or
     * false.
     */
    @SerializedName("HistoryID")
    private int historyID;
    @SerializedName("VisibleToClient")
    private boolean visibleToClient;

    public ProjectAddActivityRequest(Project project, String comment, int historyID,
                                     boolean visibleToClient) {
        super(REQUEST_NAME, project);
        this.comment = comment;
        this.historyID = historyID;
        this.visibleToClient = visibleToClient;
    }
}
