/*
 * Abstract base for discussion requests that name one message: the id is sent as MsgID, and
 * subclasses add their own fields and request name.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.discussions;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public abstract class BaseDiscussionRequest extends SessionTokenRequest {
    private static final transient String MESSAGE_ID = "MsgID";

    @SerializedName(MESSAGE_ID)
    private int messageId;

    public BaseDiscussionRequest(String requestName, int messageId) {
        super(requestName);
        this.messageId = messageId;
    }
}
