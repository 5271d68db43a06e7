/*
 * Builds the poll request that asks about a set of chats since an earlier timestamp and also names
 * the chat currently open. The id list is turned into one string through Util before it is stored,
 * so the server receives text rather than the JSON array that CreateChatGroupRequest sends.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.ArrayList;

public class ChatPollRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ChatPoll";
    public static final transient String CHAT_IDS = "ChatIDs";
    public static final transient String LAST_POLL_TIMESTAMP = "LastPollTimestamp";
    public static final transient String CURRENT_CHAT_ID = "CurrentChatID";

    @SerializedName(LAST_POLL_TIMESTAMP)
    private String mLastPollTimestamp;

    @SerializedName(CHAT_IDS)
    private String mIds;

    @SerializedName(CURRENT_CHAT_ID)
    private int mCurrentChatId;

    public ChatPollRequest(String lastPollTimestamp, ArrayList<Integer> ids, int currentChatId) {
        super(REQUEST_NAME);
        mLastPollTimestamp = lastPollTimestamp;
        // The list is stored as a String, not as a list.
        mIds = Util.getSeparatedByComma(ids);
        mCurrentChatId = currentChatId;
    }
}
