/*
 * Holds the result of one chat poll: the poll timestamp, the user's own do-not-disturb flag,
 * contact presence records, new messages, updated chats and typing notices. Each list starts empty
 * and is replaced by whatever array the server sends. The two inner classes describe the entries
 * of the status and typing arrays.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Chat;
import com.zenvonor.mobile.entities.ChatContact;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;
import java.util.Date;

public class ChatPollResponse extends BaseResponse {

    /**
     * The constants are static, so Gson never reads them as fields. They only name the JSON keys
     * in the annotations below.
     */
    public static final transient String POLL_TIMESTAMP = "PollTimestamp";
    public static final transient String MY_DND = "MyDND";
    public static final transient String CONTACT_STATUSES = "ContactStatuses";
    public static final transient String MESSAGES = "Msgs";
    public static final transient String CHATS = "Chats";
    public static final transient String TYPING = "Typing";

    /**
     * Kept as the string the server sent. It is null when the key is absent.
     */
    @SerializedName(POLL_TIMESTAMP)
    private String mPollTimestamp;

    /**
     * Defaults to false when MyDND is missing.
     */
    @SerializedName(MY_DND)
    private boolean mMyDND;

    @SerializedName(CONTACT_STATUSES)
    private ArrayList<ChatContactStatusRec> mStatuses;

    @SerializedName(MESSAGES)
    private ArrayList<ChatMessage> mMsgs;

    @SerializedName(CHATS)
    private ArrayList<Chat> mChats;

    @SerializedName(TYPING)
    private ArrayList<Typing> mTyping;

    {
        // These lists are empty when their keys are absent, so callers can iterate over them
        // without a null check in that case.
        mStatuses = new ArrayList<>();
        mMsgs = new ArrayList<>();
        mChats = new ArrayList<>();
        mTyping = new ArrayList<>();
    }

    /**
     * @return the mPollTimestamp
     */
    public String getPollTimestamp() {
        return mPollTimestamp;
    }

    /**
     * @return the mMyDND
     */
    public boolean getMyDND() {
        return mMyDND;
    }

    /**
     * @return the mStatuses
     */
    public ArrayList<ChatContactStatusRec> getStatuses() {
        return mStatuses;
    }

    /**
     * @return the mMsgs
     */
    public ArrayList<ChatMessage> getChatMessages() {
        return mMsgs;
    }

    /**
     * @return the mChats
     */
    public ArrayList<Chat> getChats() {
        return mChats;
    }

    public ArrayList<Typing> getChatTyping() {
        return mTyping;
    }

    /**
     * A presence record that the server sends under short keys: PID is the person, S the status
     * and LS the last-seen time.
     */
    public class ChatContactStatusRec {

        public static final transient String PID = "PID";
        public static final transient String S = "S";
        public static final transient String LS = "LS";

        @SerializedName(LS)
        public Date mLastSeen;

        @SerializedName(PID)
        public int mPersonId;

        @SerializedName(S)
        public ChatContact.ChatContactStatus mChatStatus;
    }

    /**
     * One typing notice, which links a person ID and a display name to the chat it concerns.
     */
    public class Typing {

        public static final transient String PID = "PID";

        @SerializedName("Name")
        public String mName;

        @SerializedName("ChatID")
        public int mChatId;

        @SerializedName(PID)
        public int mPersonId;
    }
}
