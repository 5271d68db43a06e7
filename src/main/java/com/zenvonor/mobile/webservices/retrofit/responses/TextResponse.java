/*
 * Response whose one field of its own is the Text string, null when the key is missing.
 */
package com.zenvonor.mobile.webservices.retrofit.responses;

import com.google.gson.annotations.SerializedName;

public class TextResponse extends BaseResponse {

    public static final transient String TEXT = "Text";

    @SerializedName(TEXT)
    private String text;

    public String getText() {
        return text;
    }
}
