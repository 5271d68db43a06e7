/*
 * Reads the presentation view address from the "URL" key as a plain string and returns it without
 * checks; it is null when missing.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class PresViewURLResponse extends BaseResponse {

	public static final String PRESENTATION_URL = "URL";

	@SerializedName(value = PRESENTATION_URL)
	private String url;

	public String getUrl() {
		return url;
	}
}
