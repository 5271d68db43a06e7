/*
 * Payment states that Gson reads and writes as the codes "F" and "U".
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

public enum PaymentStatus {
	@SerializedName("F")
	SALE,
	@SerializedName("U")
	AUTH_ONLY
}
