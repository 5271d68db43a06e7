/*
 * Payload that fetches a file's properties, sending the file's id and type through
 * TypedFileRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.zenvonor.mobile.entities.File;

public class GetFilePropertiesRequest extends TypedFileRequest {

	public static final transient String REQUEST_NAME = "PCFileProperties";

	public GetFilePropertiesRequest(File file) {
		super(REQUEST_NAME, file);
	}
}
