/*
 * Represents one discussion message or comment, mapped by Gson from JSON keys, plus some
 * client-side state. Group, author, counts and permission flags come from the key constants. The
 * parent id, image list and search list are not tied to any key constant and are filled through
 * setters here. contains supports text filtering, equals identifies comments by message id, and
 * getAvatarUrl derives the author's avatar from the person id.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SaveDiscussionPostRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscussionComment implements Serializable {

    private static final transient String TITLE = "Title";
    private static final transient String MESSAGE = "Message";
    private static final transient String AUTHOR_NAME = "AuthorName";
    private static final transient String AUTHOR_PERSON_ID = "AuthorPersonID";
    private static final transient String AUTHOR_COMPANY = "AuthorCompany";
    private static final transient String MODIFIED_TIMESTAMP = "ModifiedTimestamp";
    private static final transient String TIMESTAMP = "Timestamp";
    private static final transient String IS_LIKED = "IsLiked";
    private static final transient String CAN_EDIT = "CanEdit";
    private static final transient String GROUP_NAME = "GroupName";
    private static final transient String GROUP_ID = "GroupID";
    private static final transient String LIKE_COUNT = "LikeCnt";
    private static final transient String MESSAGE_ID = "MsgID";
    private static final transient String SEARCH_COUNT = "SearchCnt";
    private static final transient String PIC_COUNT = "PicCnt";
    private static final transient String CAN_COMMENT = "CanComment";
    private static final transient String IS_NEW_MESSAGE = "IsNewMsg";

    @SerializedName(GROUP_NAME)
    protected String mGroupName;

    @SerializedName(GROUP_ID)
    protected int mGroupID;

    @SerializedName(AUTHOR_COMPANY)
    protected String mCompanyName;

    @SerializedName(CAN_COMMENT)
    protected boolean mCanComment;

    /**
     * Stored as received; setHasBeenLiked does not change it, so toggling a like also needs
     * setLikeCnt to keep the two in step.
     */
    @SerializedName(LIKE_COUNT)
    protected int mLikeCnt;

    @SerializedName(IS_NEW_MESSAGE)
    protected boolean mIsNewMsg;

    /**
     * Author person id; getAvatarUrl derives the avatar from it, so it must be set before the URL
     * is requested.
     */
    @SerializedName(AUTHOR_PERSON_ID)
    protected int mPersonId;

    /**
     * Not tied to any key constant above. It starts at 0, and this class writes it only in
     * setParentId.
     */
    protected int mParentId;

    /**
     * Both lists start empty, so the getters return a non-null list until a setter replaces it.
     * The setters store the given list itself, so later changes to the caller's list show up here,
     * and passing null replaces the empty default with null.
     */
    protected List<DiscussionPostImage> mImages = new ArrayList<>();
    protected List<SaveDiscussionPostRequest.SearchData> mSearches = new ArrayList<>();

    @SerializedName(MESSAGE_ID)
    protected int mMessageId;

    @SerializedName(TITLE)
    protected String mTitle;

    @SerializedName(MESSAGE)
    protected String mContent;

    @SerializedName(AUTHOR_NAME)
    protected String mUserName;

    @SerializedName(MODIFIED_TIMESTAMP)
    protected String mModifiedTimestamp;

    @SerializedName(TIMESTAMP)
    protected String mTimestamp;

    @SerializedName(IS_LIKED)
    protected boolean mHasBeenLiked;

    @SerializedName(CAN_EDIT)
    protected boolean mCanEdit;

    /**
     * Both counts come from their own keys and are not derived from mSearches or mImages, so they
     * can differ from those lists' sizes. Neither has a setter.
     */
    @SerializedName(SEARCH_COUNT)
    private int mSearchCount;

    @SerializedName(PIC_COUNT)
    private int mPicCount;

    public String getGroupName() {
        return mGroupName;
    }

    public void setGroupName(String mGroupName) {
        this.mGroupName = mGroupName;
    }

    public int getGroupId() {
        return mGroupID;
    }

    public void setGroupId(int groupId) {
        this.mGroupID = groupId;
    }

    /**
     * Only the stored text is lowercased, not the query, so callers pass it in lowercase. It checks
     * only the message text and author name. Both must be non-null, or contains throws a
     * NullPointerException.
     */
    public boolean contains(String query) {
        return mContent.toLowerCase().contains(query) || mUserName.toLowerCase().contains(query);
    }

    public int getMessageId() {
        return mMessageId;
    }

    public void setMessageId(int mMessageId) {
        this.mMessageId = mMessageId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        this.mUserName = userName;
    }


    public String getModifiedTimestamp() {
        return mModifiedTimestamp;
    }

    public void setModifiedTimestamp(String modifiedTimestamp) {
        this.mModifiedTimestamp = modifiedTimestamp;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    public boolean hasBeenLiked() {
        return mHasBeenLiked;
    }

    public void setHasBeenLiked(boolean hasBeenLiked) {
        this.mHasBeenLiked = hasBeenLiked;
    }

    public boolean canEdit() {
        return mCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.mCanEdit = canEdit;
    }

    public void setImages(List<DiscussionPostImage> images) {
        this.mImages = images;
    }

    public List<DiscussionPostImage> getImages() {
        return mImages;
    }

    public void setSearches(List<SaveDiscussionPostRequest.SearchData> searches) {
        this.mSearches = searches;
    }

    public List<SaveDiscussionPostRequest.SearchData> getSearches() {
        return mSearches;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String mCompanyName) {
        this.mCompanyName = mCompanyName;
    }

    public boolean canComment() {
        return mCanComment;
    }

    public void setCanComment(boolean canComment) {
        this.mCanComment = canComment;
    }

    public int getLikeCnt() {
        return mLikeCnt;
    }

    public void setLikeCnt(int likeCnt) {
        this.mLikeCnt = likeCnt;
    }

    public boolean isIsNewMsg() {
        return mIsNewMsg;
    }

    public void setIsNewMsg(boolean isNewMsg) {
        this.mIsNewMsg = isNewMsg;
    }

    public int getPersonId() {
        return mPersonId;
    }

    public void setPersonId(int personId) {
        this.mPersonId = personId;
    }

    /**
     * Not stored: the URL is requested from Person on each call, so it follows any later
     * setPersonId.
     */
    public String getAvatarUrl() {
        return Person.getDiscussionsAvatarUrl(mPersonId);
    }

    public int getParentId() {
        return mParentId;
    }

    public void setParentId(int parentId) {
        this.mParentId = parentId;
    }

    /**
     * Equality is decided only by message id, and only when the other object is a DiscussionComment.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof DiscussionComment) && this.mMessageId == ((DiscussionComment) obj).getMessageId();
    }

    public int getPicCount() {
        return mPicCount;
    }

    public int getSearchCount() {
        return mSearchCount;
    }
}
