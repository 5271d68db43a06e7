/*
 * Maps the "Posts" JSON array of a discussions feed reply into a list of DiscussionPost entities
 * that callers read through getPosts.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.DiscussionPost;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class DiscussionsFeedResponse extends BaseResponse{

    public final static transient String POSTS ="Posts";

    /**
     * When Gson builds the object through its constructor, a missing "Posts" key leaves this empty
     * list in place, but an explicit JSON null replaces it.
     */
    @SerializedName(POSTS)
    private ArrayList<DiscussionPost> posts = new ArrayList<DiscussionPost>();

    public ArrayList<DiscussionPost> getPosts() {
        return posts;
    }
}
