/*
 * Holds the project dashboard reply; Gson maps the Projects array, whose key is held in MATCHES,
 * into the list that getMatches returns.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Project;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Object representing the ProjectDashboardResponse node.
 */
public class ProjectDashboardResponse extends BaseResponse {

    public static final transient String MATCHES = "Projects";

    /**
     * Null when the Projects key is absent.
     */
    @SerializedName(MATCHES)
    private ArrayList<Project> matches;

    public ArrayList<Project> getMatches() {
        return matches;
    }
}
