/*
 * Sends a StartTrial request whose one listener handles both parsing and results, and overrides
 * IsSuccess to read the reply.
 */
package com.zenvonor.mobile.webservices;

import com.zenvonor.mobile.entities.User;

import org.json.JSONException;
import org.json.JSONObject;

public class StartTrialService extends JSONServiceTask {

    public StartTrialService(StartTrialListener listener) {
        super(listener, listener, "StartTrial");
    }

    @Override
    protected boolean IsSuccess(String jsonData) {

        try {
            JSONObject json = new JSONObject(jsonData);
            // Success is true only when the Success field is 1; a missing field reads as 0.
            mIsSucces = json.optInt("Success") == 1;
            if (!mIsSucces) {
                mErrorMessage = json.optString("ResponseMsg");
            }

            // Tradeshow
            User user = User.getInstance();
            user.setTradeshowMode(json.optInt("IsTradeshowMode") == 1);
            user.setTradeshowModeMessage(json.optString("TradeshowModeMsg"));
            user.setShowTradeshowModeTrialButton(json.optInt("TradeshowModeShowTrialBtn") == 1);

            return mIsSucces;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when the reply is not valid JSON; the User is then left unchanged.
        mIsSucces = false;
        return false;
    }
}
