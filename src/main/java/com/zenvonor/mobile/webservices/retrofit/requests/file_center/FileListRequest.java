package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.FileCenterSort;
import com.zenvonor.mobile.utils.DateHelper;

import java.util.Date;

/**
 * Lists the contents of a folder, optionally filtered by name and date.
 */
public class FileListRequest extends BaseFolderRequest {

	public static final transient String REQUEST_NAME = "PCFileList";
	/**
	 * Pass this as the folder id to search rather than list a real folder.
	 */
	public static final transient int SEARCH_FOLDER_ID = -4;
	public static final transient String INCLUDE_FILES = "IncludeFiles";
	public static final transient String SORT = "Sort";
	public static final transient String SEARCH_NAME = "SearchName";
	public static final transient String SEARCH_DATE_BEG = "SearchDateBeg";
	public static final transient String SEARCH_DATE_END = "SearchDateEnd";

	@SerializedName(INCLUDE_FILES)
	private boolean includeFiles;

	@SerializedName(SORT)
	private FileCenterSort sort;

	@SerializedName(SEARCH_NAME)
	private String searchName;

	@SerializedName(SEARCH_DATE_BEG)
	private String begin;

	@SerializedName(SEARCH_DATE_END)
	private String end;

	/**
	 * Creates a default file list request for a folder
	 *
	 * @param folderId Parent folder Id
	 */
	public FileListRequest(int folderId) {
		// Search and sort fields stay at their defaults: false, null, null, null.
		super(REQUEST_NAME, folderId);
	}

	/**
	 * Creates a file list request for a folder
	 *
	 * @param folderId Parent folder Id
	 * @param includeFiles Whether or not to include files in the results
	 * @param sort Sorting parameter
	 * @param searchName The substring to search
	 * @param beginDate Start date for search results
	 * @param endDate End date for search results
	 */
	public FileListRequest(int folderId, boolean includeFiles, FileCenterSort sort, String searchName, Date beginDate, Date endDate) {
		super(REQUEST_NAME, folderId);

		this.includeFiles = includeFiles;
		this.sort = sort;
		this.searchName = searchName;
		// Both dates are formatted with DateHelper before they are sent, so the server receives
		// strings rather than Date objects.
		this.begin = DateHelper.formatDate(beginDate);
		this.end = DateHelper.formatDate(endDate);
	}
}
