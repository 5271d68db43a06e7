package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ProjectSearch;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Parsing the search results to return an object representing the ProjectSearchesResponse node.
 */
public class ProjectSearchesResponse extends BaseResponse {

    /**
     * Despite the constant's name, the JSON key read is Searches.
     */
    public static final transient String MATCHES = "Searches";

    @SerializedName(MATCHES)
    private ArrayList<ProjectSearch> matches;

    /**
     * Returns null, not an empty list, when the Searches key is absent.
     */
    public ArrayList<ProjectSearch> getMatches() {
        return matches;
    }
}
