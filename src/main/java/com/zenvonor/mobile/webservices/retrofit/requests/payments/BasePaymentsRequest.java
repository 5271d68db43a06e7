/*
 * Shared base for payment requests that target one existing transaction: it stores the transaction
 * id, which Gson writes as "TransID" next to whatever the session-token parent sends.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.payments;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Payment;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public abstract class BasePaymentsRequest extends SessionTokenRequest {
    @SerializedName("TransID")
    protected int mTransId;

    /**
     * Takes the id from the payment, so the payment must not be null, or this throws a
     * NullPointerException before the other constructor runs.
     */
    public BasePaymentsRequest(String requestName, Payment payment) {
        this(requestName, payment.getTransactionId());
    }

    public BasePaymentsRequest(String requestName, int transactionId) {
        super(requestName);
        mTransId = transactionId;
    }

}
