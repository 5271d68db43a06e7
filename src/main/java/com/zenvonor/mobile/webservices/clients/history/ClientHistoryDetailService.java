/*
 * Fetches the details of one client history entry by sending its id, then writes the response
 * fields back onto the same ClientHistory object given at construction. Subject and details
 * already on the object are overwritten by the response values.
 */
package com.zenvonor.mobile.webservices.clients.history;

import com.zenvonor.mobile.entities.ClientHistory;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientHistoryDetailService extends JSONServiceTask implements JSONParserListener{

    private ClientHistory mHistory;

    public ClientHistoryDetailService(ClientHistory history, ServiceListener serviceListener) {
        super(serviceListener, "ClientHistoryDetail");
        this.mHistory = history;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException {
        super.prepareRequestParameters();
        mJsonParameter.put("HistoryID", mHistory.id);
    }

    @Override
    public void parseJSONData(String resultString, JSONObject responseJSON) {
        // optString returns an empty string for a missing key, so absent text fields replace
        // earlier values with empty strings instead of keeping them.
        mHistory.timestamp = responseJSON.optString("Timestamp");
        mHistory.author = responseJSON.optString("Author");
        mHistory.subject = responseJSON.optString("Subject");
        mHistory.categoryText = responseJSON.optString("CategoryText");
        mHistory.details = responseJSON.optString("Details");
        // Flags arrive as strings and only the exact text "1" sets true, so a missing key, "0" or
        // "true" all give false.
        mHistory.isEditable = responseJSON.optString("CanEdit").equals("1");
        mHistory.updateTimeStamp = responseJSON.optString("UpdateLastContact").equals("1");
        // optInt gives 0 for a missing or non-numeric value.
        mHistory.linkType = responseJSON.optInt("LinkType");
        mHistory.linkRecID = responseJSON.optInt("LinkRecID");
    }
}
