/*
 * Payload that renames one file, sending the new name under the Name key beside the file's id and
 * type.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.File;

public class RenameFileRequest extends TypedFileRequest {

	public static final transient String REQUEST_NAME = "PCRenameFile";
	private static final transient String FILENAME = "Name";

	@SerializedName(FILENAME)
	private String mNewFilename;

	public RenameFileRequest(File file, String newFilename) {
		super(REQUEST_NAME, file);

		mNewFilename = newFilename;
	}
}
