/*
 * Builds the payload for the "SaveGroupAdminSettings" call by copying a DiscussionGroup's name,
 * description, access flags and member permissions into fields that Gson writes under the JSON
 * keys held in the constants. The constructor reads the group once, so later edits to the group do
 * not reach a request that is already built. Moderators go out as a list of person ids rather than
 * Person objects, and the delete flag travels in the same request as the settings.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.DiscussionGroup;
import com.zenvonor.mobile.entities.Person;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.ArrayList;

public class SaveGroupAdminSettingsRequest extends SessionTokenRequest {

	/**
	 * This name is passed to the SessionTokenRequest constructor; the other static constants only
	 * supply JSON keys for the annotated fields and, being static, are not serialized themselves.
	 */
	public static final transient String REQUEST_NAME = "SaveGroupAdminSettings";

	private static final transient String GROUP_ID = "GroupID";
	private static final transient String NAME = "Name";
	private static final transient String DESCRIPTION = "Description";
	private static final transient String IS_ACCESS_EVERYONE = "IsAccessEveryone";
	private static final transient String IS_ACCESS_ACCT_GROUP = "IsAccessAcctGroup";
	private static final transient String IS_ACCESS_COMPANY = "IsAccessCompany";
	private static final transient String IS_ACCESS_PEOPLE = "IsAccessPeople";
	private static final transient String MEMBERS_CAN_POST = "MembersCanPost";
	private static final transient String MEMBERS_CAN_COMMENT = "MembersCanComment";
	private static final transient String MEMBERS_CAN_INVITE = "MembersCanInvite";
	private static final transient String DELETE = "Delete";
	private static final transient String MODERATORS = "Moderators";

	@SerializedName(GROUP_ID)
	private int groupId;

	@SerializedName(NAME)
	private String name;

	@SerializedName(DESCRIPTION)
	private String description;

	@SerializedName(IS_ACCESS_EVERYONE)
	private boolean accessEveryone;

	@SerializedName(IS_ACCESS_ACCT_GROUP)
	private boolean accessAccountGroup;

	@SerializedName(IS_ACCESS_COMPANY)
	private boolean accessCompany;

	@SerializedName(IS_ACCESS_PEOPLE)
	private boolean accessPeople;

	@SerializedName(MEMBERS_CAN_POST)
	private boolean membersCanPost;

	@SerializedName(MEMBERS_CAN_COMMENT)
	private boolean membersCanComment;

	@SerializedName(MEMBERS_CAN_INVITE)
	private boolean membersCanInvite;

	@SerializedName(DELETE)
	private boolean delete;

	@SerializedName(MODERATORS)
	private ArrayList<Integer> moderators;

	/**
	 * The group must be non-null, and so must its moderator list, since a for-each loop over a
	 * null list throws NullPointerException.
	 */
	public SaveGroupAdminSettingsRequest(DiscussionGroup group, boolean delete) {
		super(REQUEST_NAME);

		this.groupId = group.getId();
		this.name = group.getName();
		this.description = group.getDescription();
		this.accessEveryone = group.isAccessEveryone();
		this.accessAccountGroup = group.isAccessAcctGroup();
		this.accessCompany = group.isAccessCompany();
		this.accessPeople = group.isAccessPeople();
		this.membersCanPost = group.isMembersCanPost();
		this.membersCanComment = group.isMembersCanComment();
		this.membersCanInvite = group.isMembersCanInvite();
		this.delete = delete;

		// A new list is filled so that the request holds only ids; a group with no moderators
		// gives an empty list, which Gson writes as [] rather than leaving the key out.
		ArrayList<Integer> mods = new ArrayList<>();

		for (Person moderator : group.getModeratorsList()) {
			mods.add(moderator.getId());
		}

		this.moderators = mods;
	}
}
