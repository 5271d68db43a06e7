/*
 * Removes or bans one member of a discussion group; the caller picks the outcome with actionType,
 * which is sent as ActionType beside GroupID and PersonID.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class DiscussionGroupRemoveMemberRequest  extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "DiscussionGroupRemoveMember";
    /**
     * These are the values callers pass as actionType; being static, they are not serialized by
     * Gson.
     */
    public static final int ACTION_TYPE_REMOVE = 0;
    public static final int ACTION_TYPE_BAN = 1;
    private static final transient String PERSON_ID = "PersonID";
    private static final transient String GROUP_ID = "GroupID";
    private static final transient String ACTION_TYPE = "ActionType";

    @SerializedName(GROUP_ID)
    private int groupId;
    @SerializedName(PERSON_ID)
    private int personId;
    @SerializedName(ACTION_TYPE)
    private int actionType;

    /**
     * actionType is not checked against the two constants, so any int given is sent unchanged.
     */
    public DiscussionGroupRemoveMemberRequest(int groupId, int personId, int actionType) {
        super(REQUEST_NAME);
        this.groupId = groupId;
        this.personId = personId;
        this.actionType = actionType;
    }
}
