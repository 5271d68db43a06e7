/*
 * Carries the "PCAddFile" payload, which adds a file type, file id, name and note to the folder id
 * kept by BaseFolderRequest; the shorter constructors chain down to the full one.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.FileType;

public class AddFileRequest extends BaseFolderRequest {

	public static final transient String NOTE_TEXT = "NoteText";
	public static final transient String REQUEST_NAME = "PCAddFile";

	@SerializedName("FileType")
	private FileType mFileType;

	@SerializedName("FileID")
	private int mFileId;

	@SerializedName("Name")
	private String mName;

	@SerializedName(NOTE_TEXT)
	private String mNote;

	/**
	 * This chains to the three-argument form with a null note, which then sets fileId to 0 and the
	 * name to null; Gson leaves null fields out by default.
	 */
	public AddFileRequest(FileType fileType, int folderId) {
		this(fileType, folderId, null);
	}

	public AddFileRequest(FileType fileType, int folderId, String note) {
		this(fileType, folderId, 0, null, note);
	}

	public AddFileRequest(FileType fileType, int folderId, int fileId, String name, String note) {
		super(REQUEST_NAME, folderId);

		mFileType = fileType;
		mFileId = fileId;
		mName = name;
		mNote = note;
	}
}
