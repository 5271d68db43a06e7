/*
 * Requests the history list of one client, filtered by the ClientHistoryFilters given at
 * construction. The client id comes from the manager, and the filters are read only when
 * parameters are prepared, so filter changes made before then are what get sent.
 */
package com.zenvonor.mobile.webservices.clients.history;

import com.zenvonor.mobile.entities.ClientHistoryFilters;
import com.zenvonor.mobile.managers.ClientDetailsManager;
import com.zenvonor.mobile.utils.DateHelper;
import com.zenvonor.mobile.webservices.JSONParserListener;
import com.zenvonor.mobile.webservices.JSONServiceTask;
import com.zenvonor.mobile.webservices.ServiceListener;

import org.json.JSONException;

public class ClientHistoryListService extends JSONServiceTask {

    private ClientDetailsManager manager;

    private final ClientHistoryFilters mFilters;

    public ClientHistoryListService(JSONParserListener parserListener, ServiceListener serviceListener, ClientDetailsManager manager, ClientHistoryFilters filters) {
        super(parserListener, serviceListener, "ClientHistory");
        this.manager = manager;
        this.mFilters = filters;
    }

    @Override
    protected void prepareRequestParameters() throws JSONException{
        super.prepareRequestParameters();
        mJsonParameter.put("ClientID", manager.getClientID());
        // Each date bound is optional: a null date leaves its key out of the request, so an
        // open-ended range is sent by omitting it.
        if (mFilters.getFromDate() != null) {
            // Dates are formatted by DateHelper with the year-month-day pattern.
            mJsonParameter.put("DateStart", DateHelper.formatDate(mFilters.getFromDate(), "yyyy-MM-dd"));
        }
        if (mFilters.getToDate() != null) {
            mJsonParameter.put("DateEnd", DateHelper.formatDate(mFilters.getToDate(), "yyyy-MM-dd"));
        }
        // Negative category ids are clamped to 0: for example, -1 becomes 0 while 5 stays 5.
        mJsonParameter.put("CategoryID", Math.max(0, mFilters.getCategoryId()));
        mJsonParameter.put("SearchText", mFilters.getSearchText());
    }
}
