/*
 * Adds one string field of item ids to the presentation request. The string is built from either a
 * List<Integer> or an int[] by the matching Util.getSeparatedByComma overload. Subclasses only
 * pick the request name and pass the ids.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.utils.Util;

import java.util.List;

/**
 * Base Request for the rest APIs requiring integer list of ids joined by comma(,) separator.
 *
 */
public abstract class BaseMultipleItemsRequest extends BasePresentationsRequest {
    /**
     * Also used as the JSON key in the annotation below, so any code reading the key shares one
     * spelling.
     */
    public static final transient String ITEM_IDS = "PresItemIDs";

    @SerializedName(ITEM_IDS)
    private String itemIDs;

    public BaseMultipleItemsRequest(String request, Presentation presentation, List<Integer> itemIDs) {
        super(request, presentation);

        this.itemIDs = Util.getSeparatedByComma(itemIDs);
    }

    public BaseMultipleItemsRequest(String request, Presentation presentation, int[] ids) {
        super(request, presentation);

        this.itemIDs = Util.getSeparatedByComma(ids);
    }
}
