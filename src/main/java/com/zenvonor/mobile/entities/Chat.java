/*
 * Chat summary row that Gson fills from the service and ORMLite stores in the Chat table,
 * presented through ChatInterface. Gson maps the enums through their numeric SerializedName
 * strings, while the database keeps the mode as an enum integer and the status by name. Group mode
 * changes behaviour: a group chat has no avatar and no status, and only group chats can be
 * renamed. Equality depends only on the chat id.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.utils.DateHelper;

import java.io.Serializable;
import java.util.Date;

@DatabaseTable(tableName = Chat.TABLE_NAME)
public class Chat extends CompositeKeyDatabaseEntity implements Serializable, ChatInterface {

    /**
     * Enum used to map Chat Modes
     */
    public enum ChatMode {
        /**
         * Gson reads and writes these as "0", "1" and "2", but the database column stores the
         * ordinal, so reordering the constants changes what stored rows mean.
         */
        @SerializedName("0")CHAT,
        @SerializedName("1")CALL,
        @SerializedName("2")GROUP,
    }

    /**
     * Enum used to map Chat Permissions
     */
    public enum ChatPermission {
        @SerializedName("0") READ_WRITE,
        @SerializedName("1") READ_ONLY,
    }

    /**
     * Enum used to map Chat Origins
     */
    public enum ChatOrigin {
        @SerializedName("0")CHAT_CLIENT,
        @SerializedName("1")LIVE_CHAT,
    }

    public static final transient String TABLE_NAME      = "Chat";
    public static final transient String CHAT_ID      = "ChatID";
    public static final transient String GROUP_ID = "GroupID";
    public static final transient String GROUPS            = "Groups";
    public static final transient String NAME             = "Name";
    public static final transient String HAS_NEW_MESSAGES = "HasNewMsg";
    public static final transient String LAST_MESSAGE  = "LastMsg";
    public static final transient String LAST_MESSAGE_TIMESTAMP  = "LastMsgTimestamp";
    public static final transient String MODE            = "Mode";
    public static final transient String OTHER_PERSON_ID = "OtherPersonID";
    public static final transient String OTHER_PARTY_STATUS = "OtherPartyStatus";

    @SerializedName(CHAT_ID)
    @DatabaseField(columnName = CHAT_ID)
    private int mChatId;

    @SerializedName(OTHER_PERSON_ID)
    @DatabaseField(columnName = OTHER_PERSON_ID)
    private int mPersonId;

    @SerializedName(OTHER_PARTY_STATUS)
    @DatabaseField(columnName = OTHER_PARTY_STATUS, dataType = DataType.ENUM_STRING)
    private ChatContact.ChatContactStatus mChatStatus;

    @SerializedName(NAME)
    @DatabaseField(columnName = NAME)
    private String mDisplayName;

    @SerializedName(LAST_MESSAGE)
    @DatabaseField(columnName = LAST_MESSAGE)
    private String mLastMessage;

    @SerializedName(HAS_NEW_MESSAGES)
    @DatabaseField(columnName = HAS_NEW_MESSAGES)
    private boolean mHasUnreadMessages;

    /**
     * The timestamp is stored as text in this pattern, where Z writes a numeric zone offset such
     * as +0100.
     */
    @SerializedName(LAST_MESSAGE_TIMESTAMP)
    @DatabaseField(columnName = LAST_MESSAGE_TIMESTAMP, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    private Date mLastMessageTimestamp;

    @SerializedName(MODE)
    @DatabaseField(columnName = MODE, dataType = DataType.ENUM_INTEGER)
    private ChatMode mChatMode;

    /**
     * The row key is the chat id alone as decimal text, so id 42 gives "42".
     */
    @Override
    public String getIdforDatabase() {
        return String.valueOf(mChatId);
    }

    public int getChatId() {
        return mChatId;
    }

    public void setId(int mId) {
        this.mChatId = mId;
    }

    public int getPersonId() {
        return mPersonId;
    }

    public void setPersonId(int mOtherPersonId) {
        this.mPersonId = mOtherPersonId;
    }

    public String getLastMessage() {
        return mLastMessage;
    }

    public void setLastMessage(String mLastMessage) {
        this.mLastMessage = mLastMessage;
    }

    public boolean hasUnreadMessages() {
        return mHasUnreadMessages;
    }

    public void setHasUnreadMessages(boolean mHasUnreadMessages) {
        this.mHasUnreadMessages = mHasUnreadMessages;
    }

    @Override
    public String getThumbImageUrl() {
        // A group chat has no single other person, so no avatar URL is built for it.
        return isGroupChat() ? null : Person.getChatAvatarUrl(mPersonId);
    }

    /**
     * A chat with no mode set does not count as a group.
     */
    public boolean isGroupChat() {
        return getChatMode() == ChatMode.GROUP;
    }

    public void setDisplayName(String mDisplayName) {
        this.mDisplayName = mDisplayName;
    }

    @Override
    public ChatContact.ChatContactStatus getChatStatus() {
        // Group chats report no status; other chats return the stored status, which may be null.
        return isGroupChat() ? null : mChatStatus;
    }

    public void setChatStatus(ChatContact.ChatContactStatus mChatStatus) {
        this.mChatStatus = mChatStatus;
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    @Override
    public String getTimestamp(Context context) {
        return DateHelper.formatChatDate(context, mLastMessageTimestamp);
    }

    public ChatMode getChatMode() {
        return mChatMode;
    }

    public void setLastMessageTimestamp(Date lastMessageTimestamp) {
        this.mLastMessageTimestamp = lastMessageTimestamp;
    }

    public Date getLastMessageDate() {
        return mLastMessageTimestamp;
    }

    public boolean canBeRenamed() {
        return isGroupChat();
    }

    /**
     * The display name is lower-cased but criteria is used as given, so callers must pass
     * lower-case criteria, and the display name must not be null.
     */
    @Override
    public boolean appliesCriteria(String criteria) {
        return getDisplayName().toLowerCase().contains(criteria);
    }

    /**
     * Chats with the same id are equal regardless of name, message or status.
     */
    @Override
    public boolean equals(Object o) {
        return (o instanceof Chat && ((Chat) o).getChatId() == getChatId());
    }
}
