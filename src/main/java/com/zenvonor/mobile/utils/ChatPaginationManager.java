package com.zenvonor.mobile.utils;

import com.zenvonor.mobile.webservices.retrofit.requests.chat.GetChatSessionRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The pending page loads of a chat, keyed by the message whose coming into view starts the load.
 */
public class ChatPaginationManager {

    /**
     * One entry per target message, so a later load for the same target replaces the earlier one.
     */
    private final Map<Integer, ChatPaginationData> mLoadData = new HashMap<>();

    /**
     * Returns null when nothing is waiting on this message.
     */
    public ChatPaginationData get(int targetId) {
        return mLoadData.get(targetId);
    }

    public boolean isEmpty() {
        return mLoadData.isEmpty();
    }

    /**
     * Replaces any load already waiting on the same message.
     */
    public void addLoadData(ChatPaginationData data) {
        mLoadData.put(data.targetId, data);
    }

    public void removeLoadData(ChatPaginationData data) {
        // Removes by target id only, so it also drops a different entry that was added later for
        // the same target.
        mLoadData.remove(data.targetId);
    }

    /**
     * One page to load: the messages next to nextId in the given order, started when the message
     * targetId is seen.
     */
    public static class ChatPaginationData {
        private final int targetId;
        private final int nextId;
        private final GetChatSessionRequest.SortOrder sortOrder;

        /**
         * targetId is the key in the manager. nextId and the sort order describe the page to
         * request once that message shows.
         */
        public ChatPaginationData(int targetId, int nextId, GetChatSessionRequest.SortOrder sortOrder) {
            this.targetId = targetId;
            this.nextId = nextId;
            this.sortOrder = sortOrder;
        }

        public int getNextId() {
            return nextId;
        }

        public GetChatSessionRequest.SortOrder getSortOrder() {
            return sortOrder;
        }
    }
}
