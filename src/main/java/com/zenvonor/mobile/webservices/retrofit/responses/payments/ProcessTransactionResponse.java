/*
 * Reads the integer "TransID" returned after a transaction is processed; it is 0 if the reply
 * omits it.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.payments;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class ProcessTransactionResponse  extends BaseResponse {

    @SerializedName(value = "TransID")
    private int transId;

    public int getTransId() {
        return transId;
    }
}
