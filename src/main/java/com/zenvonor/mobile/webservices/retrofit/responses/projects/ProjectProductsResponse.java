/*
 * Holds the project products reply, parsing the Products array into the list of ProjectProduct
 * that getMatches returns.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProjectProduct;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Response node for the project products request.
 */
public class ProjectProductsResponse extends BaseResponse {

    public static final transient String MATCHES = "Products";

    /**
     * No default, so it is null rather than empty when Products is absent.
     */
    @SerializedName(MATCHES)
    private ArrayList<ProjectProduct> matches;

    public ArrayList<ProjectProduct> getMatches() {
        return matches;
    }
}
