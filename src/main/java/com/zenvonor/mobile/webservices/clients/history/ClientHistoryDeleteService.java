/*
 * Deletes one client history entry by its id and records the outcome on the same ClientHistory
 * object, since parseJSONData sets its deleted flag from the response.
 */
package com.zenvonor.mobile.webservices.clients.history;

import com.zenvonor.mobile.entities.ClientHistory;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientHistoryDeleteService extends JSONServiceTask implements JSONParserListener{

    private ClientHistory mHistory;

    public ClientHistoryDeleteService(ServiceListener serviceListener, ClientHistory history) {
        super(serviceListener, "DeleteClientHistory");
        this.mHistory = history;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();
        mJsonParameter.put("HistoryID", mHistory.id);
    }

    @Override
    public void parseJSONData(String resultString, JSONObject responseJSON) {
        // optInt yields 0 when Success is missing or not numeric, so deleted becomes true only for
        // a Success of exactly 1; any other value, such as 0 or 2, sets it false.
        mHistory.deleted = responseJSON.optInt("Success") == 1;
    }
}
