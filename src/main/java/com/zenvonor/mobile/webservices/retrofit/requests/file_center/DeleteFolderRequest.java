/*
 * Payload that deletes one or more folders, whose ids BaseFolderRequest joins into a single
 * FolderID string.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import java.util.ArrayList;

public class DeleteFolderRequest extends BaseFolderRequest {

	public static final transient String REQUEST_NAME = "PCDeleteFolder";

	public DeleteFolderRequest(ArrayList<Integer> folderIds) {

		super(REQUEST_NAME, folderIds);
	}
}
