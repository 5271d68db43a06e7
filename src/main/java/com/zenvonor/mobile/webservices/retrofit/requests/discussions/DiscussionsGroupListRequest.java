/*
 * Requests the list of discussion groups with a SubscribedOnly flag and a SearchText filter; the
 * one-argument constructor chains to the two-argument one.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class DiscussionsGroupListRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "DiscussionsGroupList";
    private static final transient String SEARCH_TEXT = "SearchText";
    private static final transient String SUBSCRIBED_ONLY = "SubscribedOnly";

    @SerializedName(SUBSCRIBED_ONLY)
    private boolean subscribedOnly;
    @SerializedName(SEARCH_TEXT)
    private String searchText;


    public DiscussionsGroupListRequest(boolean subscribedOnly, String searchText) {
        super(REQUEST_NAME);
        this.subscribedOnly = subscribedOnly;
        this.searchText = searchText;
    }

    public DiscussionsGroupListRequest(boolean subscribedOnly) {
        // Fills in an empty string as the search text, so searchText is never left null by this
        // path.
        this(subscribedOnly, "");
    }
}
