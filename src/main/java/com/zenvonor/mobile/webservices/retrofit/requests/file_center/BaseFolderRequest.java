/*
 * Base for folder calls; FolderID is held as a string so that one field can carry either a single
 * id or several.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.ArrayList;

public abstract class BaseFolderRequest extends SessionTokenRequest {

	public static final transient String FOLDER_ID = "FolderID";

	@SerializedName(FOLDER_ID)
	private String mFolderId;

	public BaseFolderRequest(String requestName, ArrayList<Integer> folderIds) {
		super(requestName);

		// Several ids are joined by Util.getSeparatedByComma, while a single id becomes its
		// decimal text: 7 gives "7".
		mFolderId = Util.getSeparatedByComma(folderIds);
	}

	public BaseFolderRequest(String requestName, int folderId) {
		super(requestName);

		mFolderId = String.valueOf(folderId);
	}

}
