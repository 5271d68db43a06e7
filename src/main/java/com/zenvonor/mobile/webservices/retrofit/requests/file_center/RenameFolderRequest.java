/*
 * Payload that renames one folder, sending the new name as FolderName beside the folder id, which
 * BaseFolderRequest turns into text.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;

public class RenameFolderRequest extends BaseFolderRequest {

	public static final transient String REQUEST_NAME = "PCRenameFolder";
	private static final transient String FOLDER_NAME = "FolderName";

	@SerializedName(FOLDER_NAME)
	private String mNewFolderName;

	public RenameFolderRequest(int folderId, String newFolderName) {

		super(REQUEST_NAME, folderId);
		mNewFolderName = newFolderName;
	}
}
