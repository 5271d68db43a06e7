/*
 * Request body for OrderAction on one document, with optional settings applied through setters
 * after construction.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.google.gson.annotations.SerializedName;

public class OrderActionRequest extends BaseOrderRequest {
    public static final transient String REQUEST_NAME = "OrderAction";
    public static final transient String SENT_TO_EMAIL_ADDRESSES = "SentToEmailAddresses";
    public static final transient String MARK_AS_SENT = "MarkAsSent";

    /**
     * False unless setMarkAsSent is called; no setter turns it back off.
     */
    @SerializedName(MARK_AS_SENT)
    private boolean mMarkAsSent;

    /**
     * Null until setSentToEmailAddresses is called, after which the string is sent as given.
     */
    @SerializedName(SENT_TO_EMAIL_ADDRESSES)
    private String mSentToEmailAddresses;

    public OrderActionRequest(int documentId) {
        super(REQUEST_NAME, documentId);
    }

    public void setMarkAsSent() {
        mMarkAsSent = true;
    }

    public void setSentToEmailAddresses(String sentToEmailAddresses) {
        mSentToEmailAddresses = sentToEmailAddresses;
    }
}
