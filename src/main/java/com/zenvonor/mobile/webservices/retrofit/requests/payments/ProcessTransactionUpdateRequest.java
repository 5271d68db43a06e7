/*
 * Changes an existing transaction by sending its id with a new action type and amount, under the
 * same request name as ProcessTransactionRequest. The amount is a boxed Double, so the constructor
 * also accepts null.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.payments;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.PaymentActionType;

public class ProcessTransactionUpdateRequest extends BasePaymentsRequest {
    @SerializedName("Amt")
    private final Double amount;
    @SerializedName("TransType")
    private final PaymentActionType actionType;

    public ProcessTransactionUpdateRequest(int transactionId, PaymentActionType actionType, Double amount) {
        super(ProcessTransactionRequest.REQUEST_NAME, transactionId);
        this.actionType = actionType;
        this.amount = amount;
    }
}
