/*
 * Wraps a project artwork reply, with Gson turning the Artwork array into a list of Artwork that
 * the getter returns unchanged.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.projects;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Artwork;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Response node for the project artwork request.
 */
public class ProjectArtworkResponse extends BaseResponse {

    public static final transient String ARTWORK = "Artwork";

    /**
     * Null when the Artwork key is absent.
     */
    @SerializedName(ARTWORK)
    private ArrayList<Artwork> artworkList;

    public ArrayList<Artwork> getArtworkList() {
        return artworkList;
    }
}
