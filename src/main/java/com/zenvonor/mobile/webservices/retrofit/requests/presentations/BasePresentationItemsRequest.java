/*
 * Extends the presentation request with an item id, sent as "PresItemID". The entity constructor
 * reads both ids and delegates to the int constructor, which passes the presentation id up to the
 * parent and then stores the item id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationItem;

/**
 * Base request data model to pass presentation item related values to the request
 *
 */
public abstract class BasePresentationItemsRequest extends BasePresentationsRequest {

    @SerializedName("PresItemID")
    protected int mItemId;

    /**
     * Both arguments must be non-null, since their ids are read before delegation.
     */
    public BasePresentationItemsRequest(String requestName, Presentation presentation, PresentationItem item) {
        this(requestName, presentation.getId(), item.getPresItemID());
    }

    public BasePresentationItemsRequest(String requestName, int mPresentationId, int mPresentationItemId) {
        super(requestName, mPresentationId);
        this.mItemId = mPresentationItemId;
    }

}
