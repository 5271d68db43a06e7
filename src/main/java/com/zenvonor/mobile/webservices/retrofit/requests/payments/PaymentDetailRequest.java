/*
 * Requests the detail of one payment under "PayTransDetail", sending only that payment's
 * transaction id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.payments;

import com.zenvonor.mobile.entities.Payment;

public class PaymentDetailRequest extends BasePaymentsRequest {
    public static final transient String REQUEST_NAME = "PayTransDetail";

    public PaymentDetailRequest(Payment payment) {
        super(REQUEST_NAME, payment);
    }
}
