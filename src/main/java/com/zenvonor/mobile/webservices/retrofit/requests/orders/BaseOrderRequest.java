/*
 * Common parent for requests about a single order document; it stores the document id under DocID
 * and passes the request name on.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Order;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public abstract class BaseOrderRequest extends SessionTokenRequest {

    @SerializedName("DocID")
    protected int mDocumentId;

    /**
     * Takes the id from the Order, so a null order throws NullPointerException before any field is
     * set.
     */
    public BaseOrderRequest(String requestName, Order order) {
        this(requestName, order.getDocumentId());
    }

    public BaseOrderRequest(String requestName, int documentId) {
        super(requestName);
        mDocumentId = documentId;
    }

}
