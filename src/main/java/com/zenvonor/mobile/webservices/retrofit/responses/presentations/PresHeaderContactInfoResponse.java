/*
 * Reads the header contact info from the "ContactInfoHTML" key as one string and returns it
 * unchanged; it is null when the key is missing.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class PresHeaderContactInfoResponse extends BaseResponse {

	public static final String CLIENT_CONTACT_INFO = "ContactInfoHTML";

	@SerializedName(value = CLIENT_CONTACT_INFO)
	private String headerContactInfo;

	public String getHeaderContactInfo() {
		return headerContactInfo;
	}
}
