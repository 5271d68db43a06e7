/*
 * Carries the single integer "DocID" from a create reply; Gson leaves it 0 when the key is absent.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class OrderCreateResponse extends BaseResponse {

	@SerializedName(value = "DocID")
	private int documentId;

	public int getDocumentId() {
		return documentId;
	}
}
