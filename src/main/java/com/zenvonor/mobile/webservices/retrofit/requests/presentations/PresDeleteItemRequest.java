/*
 * Removes items from a presentation. The ids go through the List constructor of
 * BaseMultipleItemsRequest, which builds the single PresItemIDs string.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.zenvonor.mobile.entities.Presentation;

import java.util.List;

/**
 * PresDeleteItem Retrofit Request
 *
 */
public class PresDeleteItemRequest extends BaseMultipleItemsRequest{

    private static final transient String REQUEST_NAME = "PresDeleteItem";

    public PresDeleteItemRequest(Presentation presentation, List<Integer> itemIDs) {
        super(REQUEST_NAME, presentation, itemIDs);
    }
}
