/*
 * Wraps a project activity reply whose Activity array Gson parses into a list of ProjectActivity,
 * which the getter returns as is.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProjectActivity;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Response node for the project activity request.
 */
public class ProjectActivityListResponse extends BaseResponse {

    public static final transient String ACTIVITY = "Activity";

    /**
     * No default, so it is null when Activity is absent.
     */
    @SerializedName(ACTIVITY)
    private ArrayList<ProjectActivity> activityList;

    public ArrayList<ProjectActivity> getActivityList() {
        return activityList;
    }
}
