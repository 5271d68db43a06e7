/*
 * Sends a push token to the server in a SavePushToken request, adding it as PushToken to the base
 * request fields.
 */
package com.zenvonor.mobile.webservices;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A serivce call to provide a push token to the server
 */
public class SavePushTokenService extends JSONServiceTask implements JSONParserListener {

    private String mToken;

    public SavePushTokenService(String token) {
        // No listener is given, so success, errors and progress are reported to no one, and
        // parseJSONData ignores the reply body.
        super(null,"SavePushToken");

        mToken = token;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();
        mJsonParameter.put("PushToken", mToken);
    }

    @Override
    public void parseJSONData(String requestName, JSONObject jObj) {
    }
}
