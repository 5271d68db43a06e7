/*
 * Carries the receipt text from the "ReceiptTxt" key of a payment receipt reply; it is null when
 * the key is missing.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.payments;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class PaymentsReceiptResponse  extends BaseResponse {

    public static final transient String RECEIPT_TEXT = "ReceiptTxt";

    @SerializedName(value = RECEIPT_TEXT)
    private String receiptText;

    public String getReceiptText() {
        return receiptText;
    }
}
