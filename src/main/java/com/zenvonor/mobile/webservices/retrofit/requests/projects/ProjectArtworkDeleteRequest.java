/*
 * Request body for ProjectArtDel that names one artwork by its ID within the given project.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;

public class ProjectArtworkDeleteRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectArtDel";
    public static final transient String ARTWORK_ID = "ArtworkID";

    /**
     * This is a primitive int, so the ArtworkID key is always sent, even when it is 0.
     */
    @SerializedName(ARTWORK_ID)
    private int artworkID;

    public ProjectArtworkDeleteRequest(Project project, int artworkID) {
        super(REQUEST_NAME, project);
        this.artworkID = artworkID;
    }
}
