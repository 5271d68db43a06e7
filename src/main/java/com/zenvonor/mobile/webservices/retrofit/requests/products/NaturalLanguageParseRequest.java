/*
 * Request body for NaturalLanguageParse that wraps one piece of text under the Text key and passes
 * the request name to the SessionTokenRequest constructor.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.products;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class NaturalLanguageParseRequest extends SessionTokenRequest {

    private static final transient String REQUEST_NAME = "NaturalLanguageParse";
    private static final transient String TEXT = "Text";

    @SerializedName(TEXT)
    private String text;

    public NaturalLanguageParseRequest(String text) {
        super(REQUEST_NAME);
        this.text = text;
    }
}
