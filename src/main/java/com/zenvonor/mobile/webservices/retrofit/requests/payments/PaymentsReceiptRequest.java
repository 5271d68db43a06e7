/*
 * Requests the receipt of one payment by transaction id under "PayTransReceipt". It always sends
 * the fixed format value 1 under "Format".
 */
package com.zenvonor.mobile.webservices.retrofit.requests.payments;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Payment;

public class PaymentsReceiptRequest extends BasePaymentsRequest {
    public static final transient String REQUEST_NAME = "PayTransReceipt";
    public static final transient String FORMAT = "Format";

    @SerializedName(FORMAT)
    private final int format = 1;

    public PaymentsReceiptRequest(Payment payment) {
        super(REQUEST_NAME, payment);
    }
}
