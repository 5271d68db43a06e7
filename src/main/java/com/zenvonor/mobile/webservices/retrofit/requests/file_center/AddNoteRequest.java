/*
 * Adds a note to a folder by fixing the add-file type to FileType.NOTE and passing every other
 * value through unchanged.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.zenvonor.mobile.entities.FileType;

public class AddNoteRequest extends AddFileRequest {

	public AddNoteRequest(int folderId, int fileId, String name, String note) {

		super(FileType.NOTE, folderId, fileId, name, note);
	}
}
