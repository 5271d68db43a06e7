/*
 * Request for the ChatCallGroups operation that names its target the same way StartNewChatRequest
 * does: a DestType, serialized as a digit string, plus destination data kept as text.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat.contacts;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ChatCallGroupsRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ChatCallGroups";
    public static final transient String DEST_TYPE = "DestType";
    public static final transient String DEST_DATA = "DestData";

    public static final transient String SAGE_LIVE_ASSIST = "#SAGELiveAssist";

    @SerializedName(DEST_TYPE)
    private StartNewChatRequest.DestType mDestType;

    @SerializedName(DEST_DATA)
    private String mDestData;

    public ChatCallGroupsRequest(StartNewChatRequest.DestType destType, String destData) {
        super(REQUEST_NAME);
        mDestType = destType;
        mDestData = destData;
    }

    /**
     * Integer targets go through String.valueOf, so 42 is sent as "42" in DestData.
     */
    public ChatCallGroupsRequest(StartNewChatRequest.DestType destType, int intData) {
        this(destType, String.valueOf(intData));
    }
}
