/*
 * Reads a user's notification preferences for a discussion group. Three flags cover alerts for new
 * posts, new comments and comments on the user's own posts, and two flags cover daily and weekly
 * digests. Each flag is mapped from the JSON key in its constant and returned by a matching
 * getter.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class GetGroupSubSettingsResponse extends BaseResponse {
    public static final transient String ALERT_ON_NEW_POST ="AlertOnNewPost";
    public static final transient String ALERT_ON_NEW_COMMENT ="AlertOnNewComment";
    public static final transient String ALERT_ON_COMMENT_TO_MINE ="AlertOnCommentToMine";
    public static final transient String SEND_DAILY_DIGESTS ="SendDailyDigests";
    public static final transient String SEND_WEEKLY_DIGESTS ="SendWeeklyDigests";

    /**
     * All five fields are primitive booleans with no initialiser, so any key missing from the
     * reply reads as false, meaning that setting is off.
     */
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
     * Each getter returns its stored flag with no transformation, so a caller sees exactly what
     * was parsed.
     */
    public boolean isAlertOnNewPost() {
        return alertOnNewPost;
    }

    public boolean isAlertOnNewComment() {
        return alertOnNewComment;
    }

    public boolean isAlertOnCommentToMine() {
        return alertOnCommentToMine;
    }

    public boolean isSendDailyDigests() {
        return sendDailyDigests;
    }

    public boolean isSendWeeklyDigests() {
        return sendWeeklyDigests;
    }
}
