/*
 * Carries a trade show search result: the ShowList array and its Count, both read straight from
 * Gson-filled fields.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.TradeShowModel;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

/**
 * Tradeshow search response.
 */
public class TradeshowSearchResponse extends BaseResponse {

    public static final transient String SHOW_LIST = "ShowList";
    public static final transient String COUNT = "Count";
    public static final transient String SHOW = "Show";

    @SerializedName(SHOW_LIST)
    private ArrayList<TradeShowModel> mShowList;

    /**
     * Boxed Integer, so it is null when Count is missing; assigning getCount() to an int then
     * throws NullPointerException.
     */
    @SerializedName(COUNT)
    private Integer mCount;

    public Integer getCount() {
        return mCount;
    }

    /**
     * Null if ShowList was absent, since no constructor sets a default.
     */
    public ArrayList<TradeShowModel> getShowList() {
        return mShowList;
    }
}
