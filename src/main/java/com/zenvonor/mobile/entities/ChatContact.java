/*
 * Chat contact that Gson fills from the service and ORMLite stores in the ChatContact table under
 * a generated local id, presented through ChatInterface. The status enum maps numeric JSON strings
 * to presence icons and is stored in the database by name. A missing status reads as active, and a
 * contact id of 0 marks the contact as suggested.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.DateHelper;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = ChatContact.TABLE_NAME )
public class ChatContact extends BaseDatabaseEntity implements Serializable, ChatInterface {

    /**
     * NO_STATUS and OFFLINE share the offline icon; resId is the drawable shown as the presence
     * indicator.
     */
    public enum ChatContactStatus{
        @SerializedName("-1")NO_STATUS(R.drawable.ic_chat_status_offline),
        @SerializedName("0")OFFLINE(R.drawable.ic_chat_status_offline),
        @SerializedName("1")ACTIVE(R.drawable.ic_chat_status_online),
        @SerializedName("2")AWAY(R.drawable.ic_chat_status_away),
        @SerializedName("3")DND(R.drawable.ic_chat_status_do_not_disturb);

        public final int resId;

        ChatContactStatus(int resId){
            this.resId = resId;
        }
    }

    public static final transient String TABLE_NAME        = "ChatContact";
    public static final transient String ID                = "ID";
    public static final transient String CONTACT_ID               = "ContactID";
    public static final transient String STATUS            = "Status";
    public static final transient String NAME             = "Name";
    public static final transient String LAST_SEEN_TIMESTAMP             = "LastSeenTimestamp";


    /**
     * generatedId lets ORMLite assign this id when a row is created.
     */
    @SerializedName(ID)
    @DatabaseField(columnName = ID,  generatedId = true)
    private int mId;

    /**
     * The person id is also used to build the avatar URL.
     */
    @SerializedName("PersonID")
    @DatabaseField(columnName = "PersonID")
    public int mPersonId;

    @SerializedName(CONTACT_ID)
    @DatabaseField(columnName = CONTACT_ID)
    private int mContactId;

    @SerializedName(STATUS)
    @DatabaseField(columnName = STATUS, dataType = DataType.ENUM_STRING)
    private ChatContactStatus mChatStatus;

    @SerializedName(NAME)
    @DatabaseField(columnName = NAME)
    private String mDisplayName;

    @SerializedName(LAST_SEEN_TIMESTAMP)
    @DatabaseField(columnName = LAST_SEEN_TIMESTAMP , dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    private Date mLastSeen;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getPersonId() {
        return mPersonId;
    }

    public void setPersonId(int id) {
        this.mPersonId = id;
    }

    public void setContactId(int contactId) {
        this.mContactId = contactId;
    }

    public int getContactId() {
        return mContactId;
    }

    @Override
    public String getThumbImageUrl() {
        return Person.getChatAvatarUrl(mPersonId);
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

    @Override
    public String getTimestamp(Context context) {
        return DateHelper.formatChatContactDate(context, mLastSeen);
    }

    @Override
    public ChatContactStatus getChatStatus() {
        // A null status, for example from JSON without a Status key, is replaced by ACTIVE and
        // kept in the field, so later calls and saves see ACTIVE.
        if(mChatStatus == null){
            mChatStatus = ChatContactStatus.ACTIVE;
        }
        return mChatStatus;
    }

    public void setChatStatus(ChatContactStatus status) {
        this.mChatStatus = status;
    }

    @Override
    public boolean appliesCriteria(String criteria) {
        // The same rule as for chats applies: criteria must already be lower case, and the display
        // name must not be null.
        return getDisplayName().toLowerCase().contains(criteria);
    }

    /**
     * A contact id of 0, which is also the int default when none was set or received, marks the
     * contact as suggested.
     */
    public boolean isSuggested() {
        return mContactId == 0;
    }

    /**
     * Returns the display name, which may be null.
     */
    @Override
    public String toString() {
        return getDisplayName();
    }
}
