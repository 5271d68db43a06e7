/*
 * Invites one person to a discussion group by sending both ids, GroupID and PersonIDToInvite, with
 * the DiscussionGroupInvite request name.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class DiscussionGroupInviteRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "DiscussionGroupInvite";
    private static final transient String GROUP_ID = "GroupID";
    private static final transient String PERSON_ID_TO_INVITE = "PersonIDToInvite";

    @SerializedName(GROUP_ID)
    private int groupId;
    @SerializedName(PERSON_ID_TO_INVITE)
    private int personIdToInvite;

    /**
     * Both ids are plain ints, so swapping the arguments still compiles and sends the pair the
     * other way round.
     */
    public DiscussionGroupInviteRequest(int groupId, int personIdToInvite) {
        super(REQUEST_NAME);
        this.groupId = groupId;
        this.personIdToInvite = personIdToInvite;
    }
}
