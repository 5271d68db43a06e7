/*
 * Requests the payment batch list; it adds no fields and only sets the request name
 * "PayBatchList".
 */
package com.zenvonor.mobile.webservices.retrofit.requests.payments;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class PaymentBatchListRequest extends SessionTokenRequest {

    public static final transient String REQUEST_NAME = "PayBatchList";

    public PaymentBatchListRequest() {
        super(REQUEST_NAME);
    }
}
