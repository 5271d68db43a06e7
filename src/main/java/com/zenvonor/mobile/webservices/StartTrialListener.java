/*
 * Folds the JSON and service callbacks of one request into a single abstract onServiceExecuted
 * that takes a status and a message. parseJSONData stores ResponseMsg, and a successful run
 * forwards it. Errors pass their given message, and connection failures pass a localized string.
 * Every override is final, so subclasses implement only the three-argument callback.
 */
package com.zenvonor.mobile.webservices;

import android.content.Context;

import com.zenvonor.mobile.R;

import org.json.JSONObject;

public abstract class StartTrialListener implements JSONParserListener, ServiceListener, JSONElements {

    private Context mContext;
    private String responseMessage;

    public StartTrialListener(Context context) {
        mContext = context;
    }

    @Override
    public final void parseJSONData(String s, JSONObject jsonObject) {
        responseMessage = jsonObject.optString("ResponseMsg");
    }

    @Override
    public final void onServiceProgress(JSONServiceTask task, boolean showDialog) {
    }

    @Override
    public final void onServiceExecuted(JSONServiceTask task) {
        // The message is null if parseJSONData did not run before this callback.
        onServiceExecuted(task, true, responseMessage);
    }

    @Override
    public final void onServiceError(JSONServiceTask task, String errorMessage) {
        onServiceExecuted(task, false, errorMessage);
    }

    @Override
    public final void onServiceConnectionError(JSONServiceTask task) {
        onServiceExecuted(task, false, mContext.getString(R.string.connection_error));
    }

    public abstract void onServiceExecuted(JSONServiceTask task, boolean status, String message);
}
