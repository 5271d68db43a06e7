/*
 * Unwraps a transaction reply whose payments are nested as {"TransactionList": {"Transaction":
 * [...]}} beside a "Total" field. getPayments reaches through the PaymentList holder, and
 * getTransactionTotal returns the total unparsed.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.payments;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Payment;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.Collection;

public class PaymentsListResponse extends BaseResponse {

	public static final String TRANSACTION_LIST = "TransactionList";

	public static final String TRANSACTION = "Transaction";

	public static final String TOTAL = "Total";

	@SerializedName(value = TRANSACTION_LIST)
	private PaymentList paymentList;

	/**
	 * Kept as the reply's text rather than a number, so any formatting or parsing is up to the
	 * caller.
	 */
	@SerializedName(value = TOTAL)
	private String mTransactionTotal;

	public Collection<Payment> getPayments() {
		return paymentList.payments;
	}
	public String getTransactionTotal() {
		return mTransactionTotal;
	}
	public static class PaymentList {

		@SerializedName(value = TRANSACTION)
		Collection<Payment> payments;
	}
}
