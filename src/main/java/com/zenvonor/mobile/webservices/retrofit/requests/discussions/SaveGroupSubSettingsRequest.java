/*
 * Builds the "SaveGroupSubSettings" payload from a DiscussionGroupSubscriptionSettings object,
 * copying the group id and five notification switches into fields that Gson writes under the keys
 * held in the constants. The values are read once in the constructor, so the request is a snapshot
 * of the settings at that moment.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.DiscussionGroupSubscriptionSettings;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class SaveGroupSubSettingsRequest extends SessionTokenRequest {

	public static final transient String REQUEST_NAME = "SaveGroupSubSettings";

	private static final transient String GROUP_ID = "GroupID";
	private static final transient String ALERT_ON_NEW_POST = "AlertOnNewPost";
	private static final transient String ALERT_ON_NEW_COMMENT = "AlertOnNewComment";
	private static final transient String ALERT_ON_COMMENT_TO_MINE = "AlertOnCommentToMine";
	private static final transient String SEND_DAILY_DIGESTS = "SendDailyDigests";
	private static final transient String SEND_WEEKLY_DIGESTS = "SendWeeklyDigests";

	@SerializedName(GROUP_ID)
	private int groupId;

	@SerializedName(ALERT_ON_NEW_POST)
	private boolean alertOnNewPost;

	@SerializedName(ALERT_ON_NEW_COMMENT)
	private boolean alertOnNewComment;

	@SerializedName(ALERT_ON_COMMENT_TO_MINE)
	private boolean alertOnCommentToMine;

	@SerializedName(SEND_DAILY_DIGESTS)
	private boolean sendDailyDigests;

	@SerializedName(SEND_WEEKLY_DIGESTS)
	private boolean sendWeeklyDigests;

	/**
	 * settings.getGroup() must return a group, because its id is read here; none of the group's
	 * other data reaches the request.
	 */
	public SaveGroupSubSettingsRequest(DiscussionGroupSubscriptionSettings settings) {
		super(REQUEST_NAME);

		this.groupId = settings.getGroup().getId();
		this.alertOnNewPost = settings.isAlertOnNewPost();
		this.alertOnNewComment = settings.isAlertOnNewComment();
		this.alertOnCommentToMine = settings.isAlertOnCommentToMine();
		// Daily and weekly digests are copied on their own, so one request may have both true or
		// both false.
		this.sendDailyDigests = settings.isSendDailyDigests();
		this.sendWeeklyDigests = settings.isSendWeeklyDigests();

	}
}
