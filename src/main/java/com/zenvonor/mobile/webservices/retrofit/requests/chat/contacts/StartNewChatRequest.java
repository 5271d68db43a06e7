/*
 * Request that starts a chat with a destination described by a DestType code and a text payload.
 * Single person ids, arbitrary strings and lists of person ids all reduce to these two fields:
 * numbers are turned into strings and lists are joined through Util.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.List;

public class StartNewChatRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ChatStartChat";
    public static final transient String DEST_TYPE = "DestType";
    public static final transient String DEST_DATA = "DestData";

    public static final transient String SAGE_LIVE_ASSIST = "#SAGELiveAssist";

    @SerializedName(DEST_TYPE)
    private DestType mDestType;

    @SerializedName(DEST_DATA)
    private String mDestData;

    /**
     * Serialized as the strings "0" through "5"; the wire contract is these values, not the names,
     * so reordering the constants has no effect but changing a value does.
     */
    public enum DestType {
        @SerializedName("0")
        CHAT_ID,

        @SerializedName("1")
        PERSON_ID,

        @SerializedName("2")
        GROUP_ID,

        @SerializedName("3")
        ACCT_NUM,

        @SerializedName("4")
        SUPP_ID,

        @SerializedName("5")
        TAG_NAME,
        ;
    }

    /**
     * Shortcut for one person: PERSON_ID with the id as text, so 15 is sent as "15".
     */
    public StartNewChatRequest(int toPersonId) {
        this(DestType.PERSON_ID, toPersonId);
    }

    public StartNewChatRequest(DestType destType, String destData) {
        super(REQUEST_NAME);
        mDestType = destType;
        mDestData = destData;
    }

    public StartNewChatRequest(DestType destType, int intData) {
        this(destType, String.valueOf(intData));
    }

    /**
     * Sets the fields directly instead of chaining, using PERSON_ID with all ids packed into the
     * single DestData string.
     */
    public StartNewChatRequest(List<Integer> personIds) {
        super(REQUEST_NAME);
        mDestType = DestType.PERSON_ID;
        mDestData = Util.getSeparatedByComma(personIds);
    }
}
