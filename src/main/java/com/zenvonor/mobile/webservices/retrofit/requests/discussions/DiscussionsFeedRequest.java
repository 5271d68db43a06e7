/*
 * Requests the discussions feed filtered by one group id and a search text, sent as FilterGroupID
 * and FilterSearchText.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class DiscussionsFeedRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "DiscussionsFeed";
    private static final transient String FILTER_GROUP_ID = "FilterGroupID";
    private static final transient String FILTER_SEARCH_TEXT = "FilterSearchText";

    @SerializedName(FILTER_GROUP_ID)
    private int groupId;
    @SerializedName(FILTER_SEARCH_TEXT)
    private String searchText;

    /**
     * Both filters are stored unchanged; this class gives neither a default, so callers supply
     * each value.
     */
    public DiscussionsFeedRequest(int groupId, String searchText) {
        super(REQUEST_NAME);
        this.groupId = groupId;
        this.searchText = searchText;
    }
}
