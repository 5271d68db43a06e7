/*
 * Request body for ProjectAddProduct, which passes the project to BaseProjectRequest and sends the
 * product IDs as one preformatted string under ProdIDs.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;

public class ProjectAddProductRequest extends BaseProjectRequest {

    public static final transient String REQUEST_NAME = "ProjectAddProduct";
    public static final transient String PRODUCT_IDS = "ProdIDs";

    @SerializedName(PRODUCT_IDS)
    private String mProductIds;

    /**
     * The ID string is passed through as is, so the caller supplies its separator format.
     */
    public ProjectAddProductRequest(Project project, String productIds) {
        super(REQUEST_NAME, project);
        mProductIds = productIds;
    }
}
