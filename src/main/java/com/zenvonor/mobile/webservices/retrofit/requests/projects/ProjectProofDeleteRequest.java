/*
 * Request body for ProjectProofDel that names one proof by its ProofID within the given project.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;

public class ProjectProofDeleteRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectProofDel";
    public static final transient String PROOF_ID = "ProofID";

    /**
     * This is a primitive, so ProofID is always sent, even as 0.
     */
    @SerializedName(PROOF_ID)
    private int proofID;

    public ProjectProofDeleteRequest(Project project, int proofID) {
        super(REQUEST_NAME, project);
        this.proofID = proofID;
    }
}
