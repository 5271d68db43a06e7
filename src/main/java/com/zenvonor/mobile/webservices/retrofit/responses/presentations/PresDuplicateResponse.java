/*
 * Reads the integer under the "NewPresID" key of a duplicate reply; Gson leaves it 0 when the key
 * is missing.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class PresDuplicateResponse extends BaseResponse {

    public static final String NEW_PRESENTATION_ID = "NewPresID";

    @SerializedName(value = NEW_PRESENTATION_ID)
    private int newPresentationId;

    public int getNewPresentationId() {
        return newPresentationId;
    }
}
