/*
 * Adds the file's type, sent under the Type key, to the FileID that BaseFileRequest reads from the
 * same File.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.File;
import com.zenvonor.mobile.entities.FileType;

public class TypedFileRequest extends BaseFileRequest {

	@SerializedName("Type")
	private FileType type;

	public TypedFileRequest(String requestName, File file) {

		super(requestName, file);
		type = file.getType();
	}
}
