/*
 * Builds a paged fetch of one chat's messages from a start message id, a page size, optional
 * search text and a sort order. The four shorter constructors all reach the four-argument one,
 * filling in start id 0, null search text and reverse chronological order where those are omitted.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.google.gson.annotations.SerializedName;

public class GetChatSessionRequest extends BaseChatRequest {
    public static final transient String REQUEST_NAME = "ChatGetSession";
    public static final transient String START_MESSAGE_ID = "StartMsgId";
    public static final transient String MAX_MESSAGES_COUNT = "MaxMsgCnt";
    public static final transient String SEARCH_TEXT = "SearchText";
    public static final transient String SORT_ORDER = "SortOrder";

    /**
     * Starts at 25 and no constructor changes it, so every request sends MaxMsgCnt 25 unless a
     * subclass assigns it.
     */
    @SerializedName(MAX_MESSAGES_COUNT)
    protected int mCount = 25;

    @SerializedName(START_MESSAGE_ID)
    protected int mStartId;

    @SerializedName(SEARCH_TEXT)
    protected String mSearchText;

    @SerializedName(SORT_ORDER)
    protected SortOrder mSortOrder;

    public enum SortOrder {
        @SerializedName("0")
        REVERSE_CHRONOLOGICAL,

        @SerializedName("1")
        CHRONOLOGICAL,
        ;
    }

    public GetChatSessionRequest(int chatId, int startMessageId, String searchText, SortOrder sortOrder) {
        super(REQUEST_NAME, chatId);
        mStartId = startMessageId;
        mSearchText = searchText;
        mSortOrder = sortOrder;
    }

    /**
     * Chains through the two-argument constructor, which gives start id 0.
     */
    public GetChatSessionRequest(int chatId) {
        this(chatId, 0);
    }

    public GetChatSessionRequest(int chatId, int startMessageId) {
       this(chatId, startMessageId, null, SortOrder.REVERSE_CHRONOLOGICAL);
    }

    public GetChatSessionRequest(int chatId, int startMessageId, String searchText) {
        this(chatId, startMessageId, searchText, SortOrder.REVERSE_CHRONOLOGICAL);
    }

    public GetChatSessionRequest(int chatId, int startMessageId, SortOrder sortOrder) {
        this(chatId, startMessageId, null, sortOrder);
    }
}
