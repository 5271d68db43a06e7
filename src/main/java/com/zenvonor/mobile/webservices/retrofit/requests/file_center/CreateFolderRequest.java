/*
 * Builds the "PCCreateFolder" payload, with the parent folder's id sent as ParentID and the new
 * folder's name sent as FolderName.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class CreateFolderRequest extends SessionTokenRequest {

	public static final transient String REQUEST_NAME = "PCCreateFolder";

	private static final transient String PARENT_ID = "ParentID";
	private static final transient String FOLDER_NAME = "FolderName";

	@SerializedName(PARENT_ID)
	private int mParentFolderId;

	@SerializedName((FOLDER_NAME))
	private String mNewFolderName;

	/**
	 * The parameters share the fields' names, so without the this. prefixes the assignments would
	 * not reach the fields.
	 */
	public CreateFolderRequest(int mParentFolderId, String mNewFolderName) {
		super(REQUEST_NAME);
		this.mParentFolderId = mParentFolderId;
		this.mNewFolderName = mNewFolderName;
	}
}
