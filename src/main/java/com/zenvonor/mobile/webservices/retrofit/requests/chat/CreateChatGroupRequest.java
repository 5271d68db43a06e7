/*
 * Request to create a chat group from a list of ids, which Gson writes under Ids as a JSON array.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.chat;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.ArrayList;

public class CreateChatGroupRequest extends SessionTokenRequest {
    public static final transient String REQUEST_NAME = "CreateChatGroup";
    public static final transient String IDS = "Ids";

    @SerializedName(IDS)
    private ArrayList<Integer> mIds;

    public CreateChatGroupRequest(ArrayList<Integer> ids) {
        super(REQUEST_NAME);
        // The list reference is stored, not copied, so any change made to it before serialization
        // shows up in the body.
        mIds = ids;
    }
}
