/*
 * ORMLite table and Gson model for a shared walk list group tied to a show. Each group holds an
 * eager collection of per-exhibitor entries. Its identity for equality and for the composite
 * database key is the numeric id alone. Joining an invited group rewrites its display name.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.dbutils.DataBaseFields;

import java.io.Serializable;
import java.util.Collection;

@DatabaseTable(tableName = WalkListGroup.TABLE_NAME)
public class WalkListGroup extends CompositeKeyDatabaseEntity implements DataBaseFields, Serializable {

    public static final transient String TABLE_NAME = "WalkListGroup";
    public static final transient String ID = "Id";
    public static final transient String _ID = "ID";
    private static final transient String NAME = "Name";
    private static final transient String IS_OWNER = "IsOwner";
    private static final transient String INVITE_CONFIRMATION_MESSAGE = "InviteConfirmMsg";
    private static final transient String JOINED = "Joined";
    private static final transient String EDIT_MEMBERS = "CanEditMembers";
    private static final transient String ENABLED = "Enabled";

    @SerializedName("ID")
    @DatabaseField(columnName = ID)
    public int mId;

    @SerializedName("Name")
    @DatabaseField(columnName = NAME)
    private String mName;

    /**
     * The defaults of true apply when a group is built with the no-argument constructor. Gson uses
     * that constructor, so a key missing from the JSON leaves the value true.
     */
    @SerializedName("IsOwner")
    @DatabaseField(columnName = IS_OWNER)
    private boolean mIsOwner = true;
    @SerializedName("CanEditMembers")
    @DatabaseField(columnName = EDIT_MEMBERS)
    private boolean mCanEditMembers;

    @SerializedName("InviteConfirmMsg")
    @DatabaseField(columnName = INVITE_CONFIRMATION_MESSAGE)
    private String mConfirmationMessage;

    @SerializedName("Joined")
    @DatabaseField(columnName = JOINED)
    private boolean mJoined = true;

    @SerializedName("Enabled")
    @DatabaseField(columnName = ENABLED)
    private boolean mEnabled = true;


    /**
     * Eager, so the exhibitor entries are loaded along with the group.
     */
    @ForeignCollectionField(eager = true)
    private Collection<WalkListByExhibitor> mExhibitors;

    /**
     * Foreign key column "ShowId". Because the field is transient, Gson and Java serialization
     * skip it, so it is only set from the database or by setModel.
     */
    @DatabaseField(columnName = "ShowId", foreign = true)
    public transient TradeShowDetailModel model;

    public WalkListGroup() {
    }

    @Override
    public String getIdforDatabase() {
        return String.valueOf(mId);
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setIsOwner(boolean isOwner) {
        mIsOwner = isOwner;
    }

    public boolean isOwner() {
        return mIsOwner;
    }

    public void setCanEditMembers(boolean canEdit) {
        mCanEditMembers = canEdit;
    }

    public boolean canEditMembers() {
        return mCanEditMembers;
    }

    public void setJoined(boolean joined) {
        mJoined = joined;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public String getInviteConfirmationMessage() {
        return mConfirmationMessage;
    }

    public void setInviteConfirmationMessage(String inviteConfirmationMessage) {
        this.mConfirmationMessage = inviteConfirmationMessage;
    }

    public boolean isJoined() {
        return mJoined;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public TradeShowDetailModel getModel() {
        return model;
    }

    public void setModel(TradeShowDetailModel model) {
        this.model = model;
    }

    @Override
    public boolean equals(Object o) {
        // Two groups are equal when their ids match, whatever their names or flags.
        return o instanceof WalkListGroup && (mId == ((WalkListGroup) o).mId);
    }

    @Override
    public String toString() {
        // Returns the name so the group can be shown directly, for example in a list adapter.
        return mName;
    }

    /**
     * Marks the group joined. If it was not joined and its name ends in " (invited)", that suffix
     * becomes " (shared)". For example, "Hall A (invited)" turns into "Hall A (shared)". Other
     * names, and groups already joined, keep their name.
     */
    public void setJoinedAndUpdateNameBasedOnStatus() {
        if (!isJoined()) {
            String suffix = " (invited)";
            if (mName.endsWith(suffix)) {
                mName = mName.substring(0, mName.length() - suffix.length());
                mName += " (shared)";
            }
        }
        setJoined(true);
    }
}
