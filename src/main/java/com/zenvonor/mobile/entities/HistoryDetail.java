/*
 * Carries one history entry as Gson reads it: an id from HistoryID, a timestamp, a preformatted
 * timestamp string, the author, a comment and details. Implementing Serializable lets Java
 * serialization write and read a whole entry.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class HistoryDetail implements Serializable {

	public final static transient String ID = "ID";

	public final static transient String HISTORY_ID = "HistoryID";
	public final static transient String TIMESTAMP = "Timestamp";
	public final static transient String FRIENDLY_TIMESTAMP = "FriendlyTimestamp";
	public final static transient String AUTHOR = "Author";
	public final static transient String COMMENT = "Comment";
	public final static transient String DETAILS = "Details";
	public final static transient String CATEGORY_TEXT = "CategoryText";
	public final static transient String SUBJECT = "Subject";


	/**
	 * Filled from the HistoryID key, not from the ID key.
	 */
	@SerializedName(HISTORY_ID)
	private int mId;

	/**
	 * Gson must turn the Timestamp value into a Date, so the date format of the Gson instance in
	 * use decides whether parsing succeeds.
	 */
	@SerializedName(TIMESTAMP)
	private Date mTimestamp;

	@SerializedName(FRIENDLY_TIMESTAMP)
	private String mFriendlyTimestamp;

	@SerializedName(AUTHOR)
	private String mAuthor;

	@SerializedName(COMMENT)
	private String mComment;

	@SerializedName(DETAILS)
	private String mDetails;

	public void setId(int ID) {
		this.mId = ID;
	}

	public int getId() {
		return mId;
	}

	public Date getTimestamp() {
		return mTimestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.mTimestamp = timestamp;
	}

	public void setFriendlyTimestamp(String friendlyTimestamp) {
		mFriendlyTimestamp = friendlyTimestamp;
	}

	public String getAuthor() {
		return mAuthor;
	}

	public void setAuthor(String author) {
		this.mAuthor = author;
	}

	public String getComment() {
		return mComment;
	}

	public void setComment(String comment) {
		this.mComment = comment;
	}

	public String getDetails() {
		return mDetails;
	}

	public void setDetails(String details) {
		this.mDetails = details;
	}
}
