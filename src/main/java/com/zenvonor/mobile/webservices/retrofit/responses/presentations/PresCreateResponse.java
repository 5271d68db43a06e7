/*
 * Reads the integer "PresID" from a presentation create reply; it is 0 if the key is absent.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class PresCreateResponse extends BaseResponse {

	@SerializedName(value = "PresID")
	private int presID;

	public int getPresID() {
		return presID;
	}
}
