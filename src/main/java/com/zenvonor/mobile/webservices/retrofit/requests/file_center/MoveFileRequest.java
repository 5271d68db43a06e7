/*
 * Payload that moves one file to another folder, adding TargetFolderID to the id and type that
 * TypedFileRequest takes from the File.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.File;

public class MoveFileRequest  extends TypedFileRequest {

	public static final transient String REQUEST_NAME = "PCMoveFile";
	public static final transient String TARGET_FOLDER_ID = "TargetFolderID";

	@SerializedName(TARGET_FOLDER_ID)
	private int mTargetId;

	public MoveFileRequest(File file, int targetId) {

		super(REQUEST_NAME, file);
		mTargetId = targetId;
	}

}
