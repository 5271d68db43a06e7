/*
 * Models a discussion group read from JSON through Gson, together with local settings for access,
 * member rights and the member and moderator lists. Server flags such as moderator, subscription
 * and posting rights are mapped from key constants. The access and members-can flags have no key
 * and start from fixed defaults. Groups compare by id and print as their name, and
 * getAllDiscussionGroup builds a placeholder group whose only set value is a localized name.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscussionGroup implements Serializable {

    /**
     * Being static and unannotated, Gson never reads or writes it; it is a plain string constant
     * for callers.
     */
    public static final String DISCUSSION_GROUP = "discussionGroup";

    public static final transient String _GROUP_ID = "GroupID";
    public static final transient String _NAME = "Name";
    public static final transient String _DESCRIPTION = "Description";
    public static final transient String _IS_MODERATOR = "IsModerator";
    public static final transient String _IS_SUBSCRIBED = "IsSubscribed";
    public static final transient String _CAN_INVITE_PEOPLE = "CanInvitePeople";
    public static final transient String _CAN_POST = "CanPost";
    public static final transient String _CAN_COMMENT = "CanComment";
    public static final transient String _INVITATION_PENDING = "InvitationPending";

    @SerializedName(_GROUP_ID)
    private int id;
    @SerializedName(_NAME)
    private String name;
    @SerializedName(_DESCRIPTION)
    private String mDescription;
    @SerializedName(_CAN_COMMENT)
    private boolean mCanComment;
    @SerializedName(_CAN_POST)
    private boolean mCanPost;
    @SerializedName(_CAN_INVITE_PEOPLE)
    private boolean mCanInvitePeople;
    @SerializedName(_IS_MODERATOR)
    private boolean mIsModerator;
    @SerializedName(_INVITATION_PENDING)
    private boolean mIsInvitationPending;
    /**
     * The JSON key is IsSubscribed, but the field and its accessors use the word followed;
     * isFollowed and setFollowed read and write this value.
     */
    @SerializedName(_IS_SUBSCRIBED)
    private boolean mIsFollowed;

    private boolean mIsAccessCompany;
    private boolean mIsAccessEveryone;
    private boolean mIsAccessAcctGroup;
    private boolean mIsAccessPeople = true;
    private boolean mMembersCanPost = true;
    private boolean mMembersCanComment = true;
    private boolean mMembersCanInvite;
    /**
     * Written through setine and read through isMine.
     */
    private boolean mIsMine;

    private List<Person> members = new ArrayList<>();
    private List<Person> moderators = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public boolean isFollowed() {
        return mIsFollowed;
    }

    public void setFollowed(boolean mIsFollowed) {
        this.mIsFollowed = mIsFollowed;
    }

    public boolean isMine() {
        return mIsMine;
    }

    public void setine(boolean isMine) {
        this.mIsMine = isMine;
    }

    /**
     * Name and description are lowercased, so both must be non-null or a NullPointerException is
     * thrown. The query is used as given: a group named "Sales Team" matches "sales" but not
     * "Sales".
     */
    public boolean contains(String query) {
        return name.toLowerCase().contains(query)
                || mDescription.toLowerCase().contains(query);
    }

    public List<Person> getMembersList() {
        return members;
    }

    /**
     * Stores the given list itself. addMember then adds to that list, so the caller's list grows
     * too, and a null list makes addMember throw.
     */
    public void setMembersList(List<Person> mMembersList) {
        this.members = mMembersList;
    }

    public List<Person> getModeratorsList() {
        return moderators;
    }

    public void setModeratorsList(List<Person> mModeratorsList) {
        this.moderators = mModeratorsList;
    }

    public void addMember(Person person) {
        members.add(person);
    }

    public void addModerator(Person moderator) {
        moderators.add(moderator);
    }

    /**
     * Only the name is set, from the discussion_all_groups string resource, so id stays 0 and both
     * lists stay empty. By equals, it matches any other group whose id is 0.
     */
    public static DiscussionGroup getAllDiscussionGroup(Context context) {
        DiscussionGroup allDiscussionGroup = new DiscussionGroup();
        allDiscussionGroup.setName(context.getString(R.string.discussion_all_groups));
        return allDiscussionGroup;
    }

    public boolean isModerator() {
        return mIsModerator;
    }

    public void setModerator(boolean moderator) {
        this.mIsModerator = moderator;
    }

    public boolean canInvitePeople() {
        return mCanInvitePeople;
    }

    public void setCanInvitePeople(boolean canInvitePeople) {
        this.mCanInvitePeople = canInvitePeople;
    }

    public boolean canPost() {
        return mCanPost;
    }

    public void setCanPost(boolean canPost) {
        this.mCanPost = canPost;
    }

    public boolean canComment() {
        return mCanComment;
    }

    public void setCanComment(boolean canComment) {
        this.mCanComment = canComment;
    }

    public boolean isInvitationPending() {
        return mIsInvitationPending;
    }

    public void setInvitationPending(boolean mIsInvitationPending) {
        this.mIsInvitationPending = mIsInvitationPending;
    }

    public boolean isAccessEveryone() {
        return mIsAccessEveryone;
    }

    public void setAccessEveryone(boolean mIsAccessEveryone) {
        this.mIsAccessEveryone = mIsAccessEveryone;
    }

    public boolean isAccessAcctGroup() {
        return mIsAccessAcctGroup;
    }

    public void setAccessAcctGroup(boolean mIsAccessAcctGroup) {
        this.mIsAccessAcctGroup = mIsAccessAcctGroup;
    }

    public boolean isAccessCompany() {
        return mIsAccessCompany;
    }

    public void setAccessCompany(boolean mIsAccessCompany) {
        this.mIsAccessCompany = mIsAccessCompany;
    }

    public boolean isAccessPeople() {
        return mIsAccessPeople;
    }

    public void setAccessPeople(boolean mIsAccessPeople) {
        this.mIsAccessPeople = mIsAccessPeople;
    }

    public boolean isMembersCanPost() {
        return mMembersCanPost;
    }

    public void setMembersCanPost(boolean mMembersCanPost) {
        this.mMembersCanPost = mMembersCanPost;
    }

    public boolean isMembersCanComment() {
        return mMembersCanComment;
    }

    public void setMembersCanComment(boolean mMembersCanComment) {
        this.mMembersCanComment = mMembersCanComment;
    }

    public boolean isMembersCanInvite() {
        return mMembersCanInvite;
    }

    public void setMembersCanInvite(boolean mMembersCanInvite) {
        this.mMembersCanInvite = mMembersCanInvite;
    }

    @Override
    public boolean equals(Object obj) {
        // Only id decides equality, so two groups with the same id but different names or flags
        // are equal. List contains and indexOf calls on group lists therefore match by id.
        return (obj instanceof DiscussionGroup) && this.id == ((DiscussionGroup) obj).getId();
    }

    @Override
    public String toString() {
        // Returns the name unchanged, so a group with no name gives null here.
        return name;
    }
}
