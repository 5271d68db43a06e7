/*
 * Wraps a group id and a follow action into the "SetDiscussionGroupFollowStatus" payload.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class SetDiscussionGroupFollowStatusRequest extends SessionTokenRequest {

	public static final transient String REQUEST_NAME = "SetDiscussionGroupFollowStatus";

	private static final transient  String GROUP_ID = "GroupID";
	private static final transient  String ACTION_TYPE = "ActionType";

	@SerializedName(GROUP_ID)
	private int groupId;

	@SerializedName(ACTION_TYPE)
	private ActionType actionType;

	public SetDiscussionGroupFollowStatusRequest(int groupId, ActionType actionType) {
		super(REQUEST_NAME);

		this.groupId = groupId;
		this.actionType = actionType;
	}

	public enum ActionType {
		FOLLOW, UNFOLLOW, DECLINE_INVITATION
	}
}
