/*
 * Payload for the "PCFileAction" call on one file, which names the file only by its FileID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

public class FileActionRequest extends BaseFileRequest {

	public static final transient String REQUEST_NAME = "PCFileAction";

	public FileActionRequest(int fileId) {
		super(REQUEST_NAME, fileId);
	}
}
