/*
 * Unwraps a nested publications reply of the shape {"PublicationsList":{"Publication":[...]}} into
 * the Publication entities that getPublications returns.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.newsstand;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Publication;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class PublicationsListResponse extends BaseResponse {
    public static final transient String PUBLICATIONS_LIST = "PublicationsList";
    public static final transient String PUBLICATION = "Publication";

    @SerializedName(PUBLICATIONS_LIST)
    private PublicationList publicationList;

    /**
     * The reply must include "PublicationsList". Otherwise publicationList stays null and this
     * call throws a NullPointerException, while an inner list that is missing simply returns null.
     */
    public ArrayList<Publication> getPublications() {
        return publicationList.publications;
    }

    public static class PublicationList {
        @SerializedName(PUBLICATION)
        ArrayList<Publication> publications;
    }
}
