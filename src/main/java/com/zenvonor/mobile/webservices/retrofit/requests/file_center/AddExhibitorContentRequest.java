/*
 * Add-file payload that also carries an exhibitor content id, with the file type fixed to PICTURE.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.FileType;

public class AddExhibitorContentRequest extends AddFileRequest {

	public static final transient String EXHIBITOR_CONTENT_ID = "ExhibitorContentID";

	@SerializedName(EXHIBITOR_CONTENT_ID)
	private int mExhibitorContentId;

	public AddExhibitorContentRequest(int folderId, String name, String note, int exhibitorContentId) {
		// FileID is fixed at 0 here, and the item is named by the separate ExhibitorContentID key.
		super(FileType.PICTURE, folderId, 0, name, note);

		mExhibitorContentId = exhibitorContentId;
	}

}
