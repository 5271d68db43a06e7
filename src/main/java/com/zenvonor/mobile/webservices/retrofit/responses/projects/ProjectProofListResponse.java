/*
 * Wraps the project proof list reply; Gson turns the Proofs array into a list of Proof, which the
 * getter returns.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Proof;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Response node for the project proof list request.
 */
public class ProjectProofListResponse extends BaseResponse {

    public static final transient String PROOFS = "Proofs";

    /**
     * Null when the Proofs key is absent.
     */
    @SerializedName(PROOFS)
    private ArrayList<Proof> proofList;

    public ArrayList<Proof> getProofList() {
        return proofList;
    }
}
