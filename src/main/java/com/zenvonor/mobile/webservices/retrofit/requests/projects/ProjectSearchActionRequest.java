/*
 * Builds a ProjectSearchAction request for one saved project search, identified only by the
 * search's ID, with no project reference. The caller can then add a comment change, a delete, or
 * both.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProjectSearch;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProjectSearchActionRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "ProjectSearchAction";
    public static final transient String SEARCH_ID = "SearchID";
    public static final transient String SET_COMMENT = "SetComment";
    public static final transient String SET_DELETE = "SetDelete";
    public static final transient String COMMENT = "Comment";

    @SerializedName(SEARCH_ID)
    private int id;
    @SerializedName(SET_COMMENT)
    private boolean setComment;
    @SerializedName(SET_DELETE)
    private boolean setDelete;
    @SerializedName(COMMENT)
    private String comment;

    public ProjectSearchActionRequest(ProjectSearch search) {
        super(REQUEST_NAME);
        this.id = search.getId();
    }

    /**
     * The flag and the text are set together; calling this again replaces the comment while
     * SetComment stays true.
     */
    public void setNewComment(String newComment) {
        setComment = true;
        comment = newComment;
    }

    /**
     * Neither flag can be cleared once it is set, so undoing a choice needs a new request.
     */
    public void setDeleted() {
        setDelete = true;
    }
}
