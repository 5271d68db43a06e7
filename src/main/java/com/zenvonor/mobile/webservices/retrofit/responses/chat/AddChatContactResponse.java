/*
 * Holds the contact ID that the server returns after a chat contact is added, read from the
 * ContactID key.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class AddChatContactResponse extends BaseResponse {

    public int getContactId() {
        return mContactId;
    }

    /**
     * A primitive int, so it reads 0 when the key is absent from the response.
     */
    @SerializedName("ContactID")
    private int mContactId;

}
