/*
 * Builds a ProjectProdAction request for one project product, then lets the caller mark a new
 * comment, a delete, or both, before sending. Both flags start false and are primitives, so they
 * are always written. The comment stays null unless setNewComment is called.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProjectProduct;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProjectProductActionRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "ProjectProdAction";
    public static final transient String PROJECT_PRODUCT_ID = "ProjectProdID";
    public static final transient String SET_COMMENT = "SetComment";
    public static final transient String SET_DELETE = "SetDelete";
    public static final transient String COMMENT = "Comment";

    @SerializedName(PROJECT_PRODUCT_ID)
    private int id;
    @SerializedName(SET_COMMENT)
    private boolean setComment;
    @SerializedName(SET_DELETE)
    private boolean setDelete;
    @SerializedName(COMMENT)
    private String comment;

    public ProjectProductActionRequest(ProjectProduct product) {
        super(REQUEST_NAME);
        this.id = product.getProjectProdId();
    }

    /**
     * Sets the flag and the text together; passing null still sends SetComment as true, while the
     * Comment key is left out under Gson's default settings.
     */
    public void setNewComment(String newComment) {
        setComment = true;
        comment = newComment;
    }

    public void setDeleted() {
        setDelete = true;
    }
}
