/*
 * Carries the text reply of a discussion message call, read from the "ResponseMsg" JSON key.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.discussions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class DiscussionMessageResponse extends BaseResponse {

    public static final transient String RESPONSE_MESSAGE = "ResponseMsg";

    /**
     * With serialize = false, this field is left out of outgoing JSON whenever Gson honours Expose
     * annotations, but reading a reply still fills it.
     */
    @Expose(serialize = false)
    @SerializedName(RESPONSE_MESSAGE)
    private String mResponseMessage;

    public String getResponseMessage() {
        return mResponseMessage;
    }
}
