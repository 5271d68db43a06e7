/*
 * Ties each payment action to the Android resource ids its screen uses and to the one-letter code
 * Gson reads and writes, and from(int) turns a resource id back into its action.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

public enum PaymentActionType {
	@SerializedName("S")
	SALE(0, 0, 0, 0, false),
	@SerializedName("C")
	CREDIT(R.id.issueCredit, R.string.credit_done, R.string.amount_credit, 0, true),
	@SerializedName("V")
	VOID(R.id.voidPayment, R.string.void_done, R.string.confirmation, R.string.void_action, false),
	@SerializedName("N")
	UNVOID(R.id.unvoidPayment, R.string.unvoid_done, R.string.confirmation, R.string.unvoid_action, false),
	@SerializedName("F")
	CHARGE(R.id.charge, R.string.charge_done, R.string.amount_charge, 0, true);

	public final int actionId;
	public final int doneMessage;
	public final int actionTitle;
	public final int actionMessage;
	/**
	 * Set only for CREDIT and CHARGE.
	 */
	public final boolean inputAmount;

	PaymentActionType(int actionId, int doneMessage, int actionTitle, int actionMessage, boolean inputAmount) {
		this.actionId = actionId;
		this.doneMessage = doneMessage;
		this.actionTitle = actionTitle;
		this.actionMessage = actionMessage;
		this.inputAmount = inputAmount;
	}

	/**
	 * Scans values() in declaration order and returns the first match, or null when none matches;
	 * SALE is declared first with id 0, so from(0) yields SALE.
	 */
	public static PaymentActionType from(int actionId) {
		for (final PaymentActionType actionType : PaymentActionType.values()) {
			if (actionType.actionId == actionId) {
				return actionType;
			}
		}
		return null;
	}
}
