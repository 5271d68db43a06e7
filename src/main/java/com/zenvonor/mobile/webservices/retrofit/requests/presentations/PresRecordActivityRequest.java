/*
 * Logs an action taken on a presentation, sending the action's code under "ActionID" next to the
 * presentation id.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;

public class PresRecordActivityRequest extends BasePresentationsRequest {

    public static final transient String REQUEST_NAME = "PresRecordActivity";
    public static final transient String ACTION_ID = "ActionID";

    @SerializedName(ACTION_ID)
    private final Action action;

    public PresRecordActivityRequest(int Id, Action action) {
        super(REQUEST_NAME, Id);

        this.action = action;
    }

    public enum Action {
        @SerializedName("2")
        SHARED_VIA_EMAIL,
        @SerializedName("6")
        EXPORTED_AS_PDF,
        @SerializedName("7")
        VIEWED_PRINTED_AS_PDF
    }
}
