/*
 * Request body for OrderCopy: the source document is sent as DocID, together with a PresID and the
 * form type to copy into.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Order;

public class OrderCopyRequest extends BaseOrderRequest {

    public static final transient String REQUEST_NAME = "OrderCopy";
    public static final transient String TARGET_FORM_TYPE = "TargetFormType";

    @SerializedName("PresID")
    private int presId;

    @SerializedName(TARGET_FORM_TYPE)
    private Order.FormType mTargetType;

    /**
     * Shortcut that delegates with a PresID of 0.
     */
    public OrderCopyRequest(int orderId, Order.FormType targetType) {
        this(orderId, 0, targetType);
    }

    /**
     * orderId is handed to BaseOrderRequest and is therefore serialized as DocID rather than as a
     * separate field.
     */
    public OrderCopyRequest(int orderId, int presId, Order.FormType targetType) {
        super(REQUEST_NAME, orderId);
        this.presId = presId;
        mTargetType = targetType;
    }
}
