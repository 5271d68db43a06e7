/*
 * Payload that likes or unlikes one post; the post id goes to BaseDiscussionRequest, and this
 * class adds only the LikeStatus field.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;

public class SetDiscussionPostLikeStatusRequest extends BaseDiscussionRequest {

	public static final transient String REQUEST_NAME = "SetDiscussionPostLikeStatus";

	private static final transient String LIKE_STATUS = "LikeStatus";

	@SerializedName(LIKE_STATUS)
	private LikeStatus likeStatus;

	public SetDiscussionPostLikeStatusRequest(int postId, LikeStatus likeStatus) {
		super(REQUEST_NAME, postId);

		this.likeStatus = likeStatus;
	}

	/**
	 * The annotations make Gson write LIKE as "1" and UNLIKE as "0" instead of the constant names.
	 */
	public enum LikeStatus {
		@SerializedName("0") UNLIKE ,
		@SerializedName("1") LIKE
	}
}
