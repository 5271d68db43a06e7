/*
 * A discussion comment that also carries its list of replies, read from the JSON key Comments, and
 * widens text search to the post's title and group name.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscussionPost extends DiscussionComment implements Serializable{

	private static final transient String COMMENTS = "Comments";
	public static final String DISCUSSION_POST = "discussion_post";

	@SerializedName(COMMENTS)
	private List<DiscussionComment> mComments;
	
	/**
	 * The list starts empty rather than null, so getComments can be iterated even when no comments
	 * were ever set.
	 */
	public DiscussionPost(){
		super();
		mComments = new ArrayList<DiscussionComment>();	
	}
	
	public List<DiscussionComment> getComments() {
		return mComments;
	}

	public void setComments(List<DiscussionComment> comments) {
		this.mComments = comments;
	}

	/**
	 * Lowercases the title and group name but not the term, so callers must pass it already
	 * lowercased: title "Weekly Update" matches "weekly" but not "Weekly". A term that misses both
	 * falls through to the inherited check.
	 */
	@Override
	public boolean contains(String searchTerm) {
		return this.mTitle.toLowerCase().contains(searchTerm) | this.mGroupName.toLowerCase().contains(searchTerm) || super.contains(searchTerm);
	}
}
