/*
 * Defines a chat session that serves both as a JSON response and as a row in the ORMLite table
 * ChatSession. Each field maps to a column of the same name as its JSON key. The message list is
 * the only field without a database column, so it lives only in the deserialized object. The row
 * key comes from the chat ID through getIdforDatabase.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.chat;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.entities.CompositeKeyDatabaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The table name and the column names come from the constants below, so renaming a constant
 * renames the column as well.
 */
@DatabaseTable(tableName = ChatSession.TABLE_NAME)
public class ChatSession extends CompositeKeyDatabaseEntity implements Serializable {

    public static final transient String TABLE_NAME = "ChatSession";

    public static final transient String MESSAGES = "Msgs";
    public static final transient String HEADER = "Header";
    public static final transient String SUBHEADER = "SubHeader";
    public static final transient String NEXT_MESSAGE_TO_LOAD = "NextMsgToLoad";
    public static final transient String ORIGIN = "Origin";
    public static final transient String PERMISSION = "Permission";

    @SerializedName(HEADER)
    @DatabaseField(columnName = HEADER)
    private String mHeader;

    @SerializedName(SUBHEADER)
    @DatabaseField(columnName = SUBHEADER)
    private String mSubHeader;

    @SerializedName(NEXT_MESSAGE_TO_LOAD)
    @DatabaseField(columnName = NEXT_MESSAGE_TO_LOAD)
    private int mNextMsgToLoad;

    /**
     * ENUM_STRING stores the enum constant's name, so renaming a constant breaks rows that are
     * already stored.
     */
    @SerializedName("OtherPartyStatus")
    @DatabaseField(columnName = "OtherPartyStatus", dataType = DataType.ENUM_STRING)
    private ChatContact.ChatContactStatus mChatStatus;

    /**
     * Has no DatabaseField, so messages are never written to the table. A session loaded from the
     * database has an empty list.
     */
    @SerializedName(MESSAGES)
    private ArrayList<ChatMessage> mMsgs;

    @SerializedName("OtherPersonID")
    @DatabaseField(columnName = "OtherPersonID")
    private int mPersonId;

    @SerializedName("ChatID")
    @DatabaseField(columnName = "ChatID")
    private int mId;

    /**
     * ENUM_INTEGER stores the ordinal, so reordering the constants of ChatOrigin or ChatPermission
     * changes the meaning of rows that are already stored.
     */
    @SerializedName(ORIGIN)
    @DatabaseField(columnName = ORIGIN, dataType = DataType.ENUM_INTEGER)
    private Chat.ChatOrigin mOrigin;

    @SerializedName(PERMISSION)
    @DatabaseField(columnName = PERMISSION, dataType = DataType.ENUM_INTEGER)
    private Chat.ChatPermission mPermission;

    {
        mMsgs = new ArrayList<>();
    }

    /**
     * @return the id
     */
    @Override
    public String getIdforDatabase() {
        // Gives the entity's key as text. Chat ID 42 becomes "42".
        return String.valueOf(mId);
    }

    /**
     * Get chat ID
     *
     * @return
     */
    public int getChatId() {
        return mId;
    }

    /**
     * Changing the chat ID also changes the database key that getIdforDatabase reports.
     */
    public void setChatId(int id) {
        mId = id;
    }

    /**
     * @return the mPersonId
     */
    public int getPersonId() {
        return mPersonId;
    }

    /**
     * @return the OTher person status
     */
    public ChatContact.ChatContactStatus getStatus() {
        return mChatStatus;
    }

    /**
     * @return the mMsgs
     */
    public ArrayList<ChatMessage> getChatMessages() {
        return mMsgs;
    }

    /**
     * Get header
     *
     * @return
     */
    public String getHeader() {
        return mHeader;
    }

    /**
     * Get Subheader
     *
     * @return
     */
    public String getSubHeader() {
        return mSubHeader;
    }

    /**
     * Get the next message to load
     *
     * @return
     */
    public int getNextMsgToLoad() {
        // A primitive int, so it is 0 when NextMsgToLoad was absent.
        return mNextMsgToLoad;
    }

    /**
     * Get chat permission
     */
    public Chat.ChatPermission getPermission() {
        return mPermission;
    }

}
