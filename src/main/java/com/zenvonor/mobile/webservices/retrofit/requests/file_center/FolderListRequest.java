/*
 * Payload that asks for the folder list; apart from the request name, it adds nothing to the
 * session-token base.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class FolderListRequest extends SessionTokenRequest {

	public static final transient String REQUEST_NAME = "PCFolderList";

	public FolderListRequest() {
		super(REQUEST_NAME);
	}

}
