/*
 * Sends GetDiscussionSearch with a message id, passed as MsgID through BaseDiscussionRequest, and
 * an int SearchIndex.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;

public class GetDiscussionSearchRequest extends BaseDiscussionRequest {
    public static final transient String REQUEST_NAME = "GetDiscussionSearch";
    private static final transient String SEARCH_INDEX = "SearchIndex";

    @SerializedName(SEARCH_INDEX)
    private int searchIndex;

    /**
     * searchIndex is sent as given, with no range check.
     */
    public GetDiscussionSearchRequest(int messageId,int searchIndex) {
        super(REQUEST_NAME, messageId);
        this.searchIndex = searchIndex;
    }
}
