/*
 * Holds one feedback entry as Gson reads it from JSON, with a getter and setter for each field.
 * The IsClient value arrives as the string "1" or "0" and maps to the FeedbackType enum. The
 * public constants repeat most of the JSON key names as strings.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

public class Feedback {

    public enum FeedbackType {
        @SerializedName("1")
        CLIENT_FEEDBACK,
        @SerializedName("0")
        USER_FEEDBACK
    }

    @SerializedName("Author")
    private String mAuthor;

    @SerializedName("TimestampText")
    private String mTimestampText;

    @SerializedName("Comment")
    private String mComment;

    @SerializedName("IsClient")
    private FeedbackType mType;

    @SerializedName("FeedbackID")
    private int mId;

    /**
     * The key PresID has no matching constant among the ones below.
     */
    @SerializedName("PresID")
    private int mPresentationId;

    @SerializedName("HeaderText")
    private String mHeader;

    /**
     * When the key is missing from the JSON, this stays false, the boolean default.
     */
    @SerializedName("IsRead")
    private boolean mIsRead;

    public static final String AUTHOR = "Author";
    public static final String TIMESTAMP_TEXT = "TimestampText";
    public static final String COMMENT = "Comment";
    public static final String IS_CLIENT = "IsClient";
    public static final String FEEDBACK_ID = "FeedbackID";
    public static final String IS_READ = "IsRead";
    public static final String HEADER_TEXT = "HeaderText";

    public void setAuthor(String author) {
        this.mAuthor = author;
    }

    public String getAuthor() {
        return mAuthor;
    }

    public void setTimestampText(String timestampText) {
        this.mTimestampText = timestampText;
    }

    public String getTimestampText() {
        return mTimestampText;
    }

    public void setComment(String comment) {
        this.mComment = comment;
    }

    public String getComment() {
        return mComment;
    }

    public void setType(FeedbackType type) {
        this.mType = type;
    }

    public FeedbackType getType() {
        return mType;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public void setPresentationId(int presentationId) {
        mPresentationId = presentationId;
    }

    public int getPresentationId() {
        return mPresentationId;
    }

    public void setHeader(String header) {
        this.mHeader = header;
    }

    public String getHeader() {
        return mHeader;
    }

    public boolean isRead() {
        return mIsRead;
    }

    public void setIsRead(boolean isRead) {
        this.mIsRead = isRead;
    }

}
