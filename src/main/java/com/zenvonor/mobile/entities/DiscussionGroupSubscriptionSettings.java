/*
 * Keeps a user's notification choices for one discussion group: three alert flags and two digest
 * flags, plus the group they apply to. The constructor sets only the group, so every flag starts
 * false until its setter runs. The class is Serializable and the group field is not transient, so
 * serializing these settings also serializes the group, and it fails if that object is not
 * serializable.
 */
package com.zenvonor.mobile.entities;

import java.io.Serializable;

public class DiscussionGroupSubscriptionSettings implements Serializable {
	/**
	 * Static fields are never part of serialized state, so transient changes nothing here; this is
	 * only a shared key name.
	 */
	public final static transient String RESPONSE_MESSAGE = "ResponseMsg";
	
	private DiscussionGroup mGroup;
	private boolean mAlertOnNewPost;
	private boolean mAlertOnNewComment;
	private boolean mAlertOnCommentToMine;
	private boolean mSendDailyDigests;
	private boolean mSendWeeklyDigests;
	
	
	public DiscussionGroupSubscriptionSettings(DiscussionGroup group) {
		this.mGroup = group;
	}
	public DiscussionGroup getGroup() {
		return mGroup;
	}
	public void setGroup(DiscussionGroup group) {
		this.mGroup = group;
	}
	public boolean isAlertOnNewPost() {
		return mAlertOnNewPost;
	}
	public void setAlertOnNewPost(boolean alertOnNewPost) {
		this.mAlertOnNewPost = alertOnNewPost;
	}
	public boolean isAlertOnNewComment() {
		return mAlertOnNewComment;
	}
	public void setAlertOnNewComment(boolean alertOnNewComment) {
		this.mAlertOnNewComment = alertOnNewComment;
	}
	public boolean isAlertOnCommentToMine() {
		return mAlertOnCommentToMine;
	}
	public void setAlertOnCommentToMine(boolean alertOnCommentToMine) {
		this.mAlertOnCommentToMine = alertOnCommentToMine;
	}
	public boolean isSendDailyDigests() {
		return mSendDailyDigests;
	}
	public void setSendDailyDigests(boolean sendDailyDigests) {
		this.mSendDailyDigests = sendDailyDigests;
	}
	public boolean isSendWeeklyDigests() {
		return mSendWeeklyDigests;
	}
	public void setSendWeeklyDigests(boolean sendWeeklyDigests) {
		this.mSendWeeklyDigests = sendWeeklyDigests;
	}
	
}
