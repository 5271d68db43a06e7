/*
 * Payload that asks for a copy of a file, naming the file only by its id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

public class DuplicateFileRequest extends BaseFileRequest {

	public static final transient String REQUEST_NAME = "PCDuplicateFile";

	public DuplicateFileRequest(int fileId) {
		super(REQUEST_NAME, fileId);
	}
}
