/*
 * Maps the follow-status action to and from a JSON integer code: FOLLOW is 0, UNFOLLOW is 1 and
 * DECLINE_INVITATION is 2. Both directions use the same table, so each of these three constants
 * reads back as itself after being written.
 */
package com.zenvonor.mobile.webservices.retrofit.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zenvonor.mobile.webservices.retrofit.requests.discussions.SetDiscussionGroupFollowStatusRequest;

import java.lang.reflect.Type;

public class ActionTypeSerializer implements JsonSerializer<SetDiscussionGroupFollowStatusRequest.ActionType>, JsonDeserializer<SetDiscussionGroupFollowStatusRequest.ActionType> {

    @Override
    public SetDiscussionGroupFollowStatusRequest.ActionType deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        int val;

        try {
            val = jsonElement.getAsInt();
        } catch (Exception e) {
            // Input that can't be read as an int, such as a non-numeric string, is treated as code
            // 0 and so becomes FOLLOW.
            val = 0;
        }
        // FOLLOW is the default, so any code other than 1 or 2, for example 5 or -1, also comes
        // back as FOLLOW.
        SetDiscussionGroupFollowStatusRequest.ActionType actionType = SetDiscussionGroupFollowStatusRequest.ActionType.FOLLOW;

        if (val == 1) {
            actionType = SetDiscussionGroupFollowStatusRequest.ActionType.UNFOLLOW;
        } else if (val == 2) {
            actionType = SetDiscussionGroupFollowStatusRequest.ActionType.DECLINE_INVITATION;
        }

        return actionType;
    }

    @Override
    public JsonElement serialize(SetDiscussionGroupFollowStatusRequest.ActionType actionType, Type type, JsonSerializationContext jsonSerializationContext) {

        // Any constant not matched below, and null, is written as 0.
        int val = 0;

        if (actionType == SetDiscussionGroupFollowStatusRequest.ActionType.UNFOLLOW) {
            val = 1;
        } else if (actionType == SetDiscussionGroupFollowStatusRequest.ActionType.DECLINE_INVITATION) {
            val = 2;
        }
        return new JsonPrimitive(val);
    }
}
