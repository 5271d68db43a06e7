/*
 * Sorts a presentation's items by a chosen sort type, sent as "SortType" next to the presentation
 * id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationItemSortType;

/**
 * PresSortItems Retrofit Request
 *
 */
public class PresSortItemsRequest extends BasePresentationsRequest {

    private static final transient String REQUEST_NAME = "PresSortItems";

    public static final transient String SORT_TYPE = "SortType";

    /**
     * Written by Gson as an enum, so the wire value is whatever PresentationItemSortType's
     * constants map to.
     */
    @SerializedName(SORT_TYPE)
    private PresentationItemSortType sortType;

    public PresSortItemsRequest(Presentation presentation, PresentationItemSortType sortType) {
        super(REQUEST_NAME, presentation);

        this.sortType = sortType;
    }
}
