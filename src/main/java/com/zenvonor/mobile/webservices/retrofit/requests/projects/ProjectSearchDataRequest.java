/*
 * Requests the data of one project search by sending its ID under SearchID; only that ID, read at
 * construction, is kept, not the ProjectSearch object.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProjectSearch;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProjectSearchDataRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "ProjectSearchData";
    public static final transient String SEARCH_ID = "SearchID";

    @SerializedName(SEARCH_ID)
    private int id;

    public ProjectSearchDataRequest(ProjectSearch search) {
        super(REQUEST_NAME);
        this.id = search.getId();
    }
}
