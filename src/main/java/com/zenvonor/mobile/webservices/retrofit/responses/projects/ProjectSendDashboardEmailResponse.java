package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Response node for the project send email request.
 */
public class ProjectSendDashboardEmailResponse extends BaseResponse {

    public static final transient String URL = "URL";

    /**
     * Null when the URL key is absent from the response.
     */
    @SerializedName(URL)
    private String url;

    public String getUrk() {
        return url;
    }
}
