/*
 * Payload that deletes one file, with the file's id and type taken from the File by
 * TypedFileRequest.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.zenvonor.mobile.entities.File;

public class DeleteFileRequest extends TypedFileRequest {

	public static final transient String REQUEST_NAME = "PCDeleteFile";

	public DeleteFileRequest(File file) {
		super(REQUEST_NAME, file);
	}
}
