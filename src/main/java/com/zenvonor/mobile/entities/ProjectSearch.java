/*
 * Read-only Gson target for a saved search, except the comment, which setComment replaces in
 * place. The four key constants name its JSON fields.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * Product search saved in a project, read from JSON under the keys below.
 */
public class ProjectSearch implements Serializable {

    public static final transient String SEARCH_ID = "SearchID";
    public static final transient String NAME = "Name";
    public static final transient String COMMENT = "Comment";
    public static final transient String ADDED_TIMESTAMP = "Timestamp";

    @SerializedName(SEARCH_ID)
    private int mId;

    @SerializedName(NAME)
    private String mName;

    @SerializedName(COMMENT)
    private String mComment;

    /**
     * Parsed by Gson's Date handling, so the Timestamp string must match the date format the Gson
     * instance is set up with, or reading the reply fails.
     */
    @SerializedName(ADDED_TIMESTAMP)
    private Date mAddedTimestamp;

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String comment) {
        mComment = comment;
    }

    public Date getAddedTimestamp() {
        return mAddedTimestamp;
    }
}
