/*
 * Saves a presentation's quick note text, sent as "QuickNote" next to the presentation id. A null
 * note is omitted under Gson defaults.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;

/**
 * PresQuickNoteSave Retrofit Request
 *
 */
public class PresQuickNoteSaveRequest extends BasePresentationsRequest{

    @SerializedName("QuickNote")
    private String quickNote;

    private static final transient String REQUEST_NAME = "PresQuickNoteSave";

    public PresQuickNoteSaveRequest(int presId, String quickNote) {
        super(REQUEST_NAME, presId);

        this.quickNote = quickNote;
    }
}
