/*
 * Duplicates the given items of a presentation by passing the int[] ids to the array constructor
 * of BaseMultipleItemsRequest, which fills PresItemIDs.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.zenvonor.mobile.entities.Presentation;

/**
 * PresDuplicateItem Retrofit Request
 */
public class PresDuplicateItemRequest extends BaseMultipleItemsRequest {

    public static final String REQUEST_NAME = "PresDuplicateItem";

    public PresDuplicateItemRequest(Presentation presentation, int[] ids) {
        super(REQUEST_NAME, presentation, ids);
    }
}
