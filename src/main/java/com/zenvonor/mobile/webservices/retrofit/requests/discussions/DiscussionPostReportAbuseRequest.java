/*
 * Reports a discussion post by sending its message id as MsgID, through BaseDiscussionRequest,
 * plus a free-text Comment.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;

public class DiscussionPostReportAbuseRequest extends BaseDiscussionRequest {
    public static final transient String REQUEST_NAME = "DiscussionPostReportAbuse";
    private static final transient String COMMENT = "Comment";

    @SerializedName(COMMENT)
    private String comment;

    public DiscussionPostReportAbuseRequest(int messageId, String comment) {
        super(REQUEST_NAME, messageId);
        // The comment is stored as given, with no length or null check.
        this.comment = comment;
    }
}
