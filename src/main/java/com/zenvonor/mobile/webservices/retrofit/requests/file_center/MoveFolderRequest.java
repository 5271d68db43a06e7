/*
 * Payload that moves one or more folders, whose ids are joined into the FolderID string.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MoveFolderRequest extends BaseFolderRequest {

	public static final transient String REQUEST_NAME = "PCMoveFolder";
	public static final transient String TARGET_FOLDER_ID = "TargetFolderID";

	@SerializedName(TARGET_FOLDER_ID)
	private int mTargetId;

	/**
	 * The target is a single int, so every folder in the list goes to the same place.
	 */
	public MoveFolderRequest(ArrayList<Integer> folderIds, int targetId) {

		super(REQUEST_NAME, folderIds);
		mTargetId = targetId;
	}

}
