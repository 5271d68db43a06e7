/*
 * Base for file calls that send one FileID beside the session token, taken either from a raw id or
 * from a File entity.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.File;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public abstract class BaseFileRequest extends SessionTokenRequest {

	@SerializedName("FileID")
	private int mFileId;

	public BaseFileRequest(String requestName, int fileId) {
		super(requestName);

		mFileId = fileId;
	}

	/**
	 * file must be non-null, and only its id is kept.
	 */
	public BaseFileRequest(String requestName, File file) {
		super(requestName);

		mFileId = file.getId();
	}
}
