/*
 * Turns a ChatMessage into the ChatSendMsg body by copying its ids, type, text and data, plus an
 * away flag. For file, image and video messages that have no bitmap, the data is replaced with the
 * Base64 form of the file it names. DataHash is then computed over whatever data will actually be
 * sent.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.ChatMessage;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.io.File;

public class SendChatMessageRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "ChatSendMsg";
    public static final transient String SET_AWAY = "SetAway";

    @SerializedName("MsgID")
    private int mChatMessageId;

    @SerializedName("ChatID")
    private int mChatId;

    @SerializedName("MsgType")
    private ChatMessage.MessageType mMessageType;

    @SerializedName("Msg")
    private String mText;

    @SerializedName("Data")
    private String mData;

    @SerializedName(SET_AWAY)
    private boolean mSetAway;

    @SerializedName("DataHash")
    private String mDataMd5;

    public SendChatMessageRequest(ChatMessage chatMessage) {
        // Sends SetAway as false.
        this(chatMessage, false);
    }

    public SendChatMessageRequest(ChatMessage chatMessage, boolean setAway) {
        super(REQUEST_NAME);
        mChatMessageId = chatMessage.getChatMessageId();
        mChatId = chatMessage.getChatId();
        mMessageType = chatMessage.getMessageType();
        mText = chatMessage.getText();
        mData = chatMessage.getData();
        mSetAway = setAway;

        // Other message types, and attachments that have a bitmap, keep getData() unchanged.
        if (ChatMessage.MessageType.FILE == mMessageType ||
                ChatMessage.MessageType.IMAGE == mMessageType ||
                ChatMessage.MessageType.VIDEO == mMessageType) {
            // Without a bitmap from content, mData holds a file path whose contents are sent as Base64.
            if (chatMessage.getBitmapFromContent() == null) {
                mData = Util.fileToBase64(new File(mData));
            }
        }

        // Runs after the Base64 step so the hash matches the Data field that is sent, not the file
        // path; doing it earlier would make the two disagree.
        mDataMd5 = Util.md5(mData);
    }
}
