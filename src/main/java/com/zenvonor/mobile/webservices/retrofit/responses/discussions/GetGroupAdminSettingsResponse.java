/*
 * Holds the administrator view of one discussion group as read from a reply. It covers the group's
 * name and description, its moderators and members as Person lists, four access flags saying who
 * may reach the group, and three flags saying what members may do. Gson fills each field from the
 * JSON key held in the matching constant, and the object exposes plain getters with no logic. The
 * field initialisers act as the values a caller sees when a key is absent.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Person;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetGroupAdminSettingsResponse extends BaseResponse{
    /**
     * These public constants hold the JSON key names, so other code can refer to the same strings
     * that the annotations use. Being static, they are never treated as data fields by Gson.
     */
    public static final transient String MODERATORS = "Moderators";
    public static final transient String IS_ACCESS_EVERYONE = "IsAccessEveryone";
    /**
     * The key is spelled "IsAccessAcctGroup" in the reply, so a rename of the constant must keep
     * this string exactly.
     */
    public static final transient String IS_ACCESS_ACCOUNT_GROUP = "IsAccessAcctGroup";
    public static final transient String IS_ACCESS_COMPANY = "IsAccessCompany";

    public static final transient String IS_ACCESS_PEOPLE = "IsAccessPeople";
    public static final transient String MEMBERS_CAN_POST = "MembersCanPost";
    public static final transient String MEMBERS_CAN_COMMENT = "MembersCanComment";
    public static final transient String MEMBERS_CAN_INVITE = "MembersCanInvite";
    public static final transient String GROUP_MEMBERS = "GroupMembers";
    public static final transient String NAME = "Name";
    public static final transient String DESCRIPTION = "Description";

    /**
     * If Gson builds the object through its constructor, a reply that omits "Moderators" or
     * "GroupMembers" leaves an empty list rather than null.
     */
    @SerializedName(MODERATORS)
    private List<Person> moderators = new ArrayList<>();

    @SerializedName(IS_ACCESS_EVERYONE)
    private boolean isAccessEveryone;

    @SerializedName(IS_ACCESS_ACCOUNT_GROUP)
    private boolean isAccessAcctGroup;

    @SerializedName(IS_ACCESS_COMPANY)
    private boolean isAccessCompany;

    /**
     * IsAccessPeople, MembersCanPost and MembersCanComment start as true, so a reply that omits
     * them reads as allowed. The other four flags start as false when their keys are absent.
     */
    @SerializedName(IS_ACCESS_PEOPLE)
    private boolean isAccessPeople = true;

    @SerializedName(MEMBERS_CAN_POST)
    private boolean membersCanPost = true;

    @SerializedName(MEMBERS_CAN_COMMENT)
    private boolean membersCanComment = true;

    @SerializedName(MEMBERS_CAN_INVITE)
    private boolean membersCanInvite;


    @SerializedName(GROUP_MEMBERS)
    private List<Person> members = new ArrayList<>();

    @SerializedName(NAME)
    private String name;

    @SerializedName(DESCRIPTION)
    private String description;


    /**
     * The getters hand back the stored lists themselves, so any change a caller makes is visible
     * to every holder of this response.
     */
    public List<Person> getModerators() {
        return moderators;
    }

    public boolean isAccessEveryone() {
        return isAccessEveryone;
    }

    public boolean isAccessAcctGroup() {
        return isAccessAcctGroup;
    }

    public boolean isAccessCompany() {
        return isAccessCompany;
    }

    public boolean isAccessPeople() {
        return isAccessPeople;
    }

    public boolean isMembersCanPost() {
        return membersCanPost;
    }

    public boolean isMembersCanComment() {
        return membersCanComment;
    }

    public boolean isMembersCanInvite() {
        return membersCanInvite;
    }

    public List<Person> getMembers() {
        return members;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
