/*
 * Asks for a presentation's view URL. "IsPreview" tells the server whether a preview is wanted,
 * and both values come straight from the constructor.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;

/**
 * PresViewURL Retrofit Request
 *
 */
public class PresViewURLRequest extends BasePresentationsRequest {

    public static final String IS_PREVIEW = "IsPreview";

    private static final String REQUEST_NAME = "PresViewURL";

    @SerializedName(IS_PREVIEW)
    boolean isPreview;

    public PresViewURLRequest(int presentationId, boolean isPreview) {
        super(REQUEST_NAME, presentationId);
        this.isPreview = isPreview;
    }
}
