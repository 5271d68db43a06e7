/*
 * Sends a client history entry to the add-history service call. When parameters are prepared, the
 * id, client, category, subject and details of the ClientHistory given at construction are copied
 * into the request. The class is itself the JSONParserListener and uses the base constructor that
 * takes no separate parser.
 */
package com.zenvonor.mobile.webservices.clients.history;

import com.zenvonor.mobile.entities.ClientHistory;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AddClientHistoryService extends JSONServiceTask implements JSONParserListener {

    private ClientHistory mHistory;

    public AddClientHistoryService(ServiceListener serviceListener, ClientHistory history) {
        super(serviceListener, "AddClientHistory");
        this.mHistory = history;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();

        mJsonParameter.put("HistoryID", mHistory.id);
        mJsonParameter.put("ClientID", mHistory.clientId);
        mJsonParameter.put("CategoryID", mHistory.categoryId);
        mJsonParameter.put("Subject", mHistory.subject);
        mJsonParameter.put("Details", mHistory.details);
        // The updateTimeStamp flag is sent as 1 when true and 0 when false.
        mJsonParameter.put("UpdateLastContact", mHistory.updateTimeStamp ? 1 : 0);
    }

    @Override
    public void parseJSONData(String resultString, JSONObject responseJSON) {

    }
}
