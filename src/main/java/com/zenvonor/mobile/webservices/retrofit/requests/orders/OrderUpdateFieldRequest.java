/*
 * Builds an OrderUpdateField call that changes a document's status, its quick note, or both. Each
 * setter stores its value and raises the matching Set flag, so the JSON sent shows which fields to
 * apply. The setters return this for chaining, as in new
 * OrderUpdateFieldRequest(order).setStatus(s).setQuickNote("x"). The getters let the code that
 * handles the reply read back what was requested.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ListItem;
import com.zenvonor.mobile.entities.Order;

public class OrderUpdateFieldRequest extends BaseOrderRequest {

    public static final transient String REQUEST_NAME = "OrderUpdateField";
    public static final String STATUS = "Status";
    public static final String SET_QUICK_NOTE = "SetQuickNote";
    public static final String SET_STATUS = "SetStatus";

    /*
     *********************
     * Properties
     *********************
     */

    @SerializedName(STATUS)
    private ListItem mStatus;

    /**
     * Raised only by setStatus and never cleared, so even setStatus(null) marks the status as
     * changing.
     */
    @SerializedName(SET_STATUS)
    private boolean mSetStatus;

    @SerializedName("QuickNote")
    private String mQuickNote;

    /**
     * Raised only by setQuickNote, so the note is applied even when it is null or empty.
     */
    @SerializedName(SET_QUICK_NOTE)
    private boolean mSetQuickNote;
    
    /**
     * Transient, so Gson leaves it out of the body; it keeps the source Order available through
     * getOrder.
     */
    private final transient Order mOrder;

    /*
     *********************
     * Constructors
     *********************
     */

    public OrderUpdateFieldRequest(Order order) {
        super(REQUEST_NAME, order);
        mOrder = order;
    }

    public OrderUpdateFieldRequest setStatus(ListItem status) {
        mSetStatus = true;
        mStatus = status;
        return this;
    }

    public OrderUpdateFieldRequest setQuickNote(String quickNote) {
        mSetQuickNote = true;
        mQuickNote = quickNote;
        return this;
    }

    /**
     * True once setStatus has been called on this request.
     */
    public boolean shouldSetStatus() {
        return mSetStatus;
    }

    public boolean shouldSetQuickNote() {
        return mSetQuickNote;
    }

    public String getQuickNote() {
        return mQuickNote;
    }

    public ListItem getStatus() {
        return mStatus;
    }

    public Order getOrder() {
        return mOrder;
    }
}
