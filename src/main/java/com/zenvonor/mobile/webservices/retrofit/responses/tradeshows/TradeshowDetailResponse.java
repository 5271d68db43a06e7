/*
 * Parses a trade show's detail object together with a MinBeaconThreshold number that sits beside
 * it at the top level of the JSON, not inside the detail object.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.tradeshows;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.TradeShowDetailModel;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

/**
 * Trade show details response.
 */
public class TradeshowDetailResponse extends BaseResponse {

    public static final transient String MIN_BEACON_THRESHOLD = "MinBeaconThreshold";
    public static final transient String TRADESHOW_DETAIL = "TradeshowDetail";

    @SerializedName(MIN_BEACON_THRESHOLD)
    private int minBeaconThreshold;

    @SerializedName(TRADESHOW_DETAIL)
    private TradeShowDetailModel tradeShowDetailModel;

    public TradeShowDetailModel getTradeShowDetailModel() {
        return tradeShowDetailModel;
    }

    /**
     * Gives 0 when the key was not sent, so callers cannot tell a missing threshold from a
     * threshold of zero.
     */
    public int getMinBeaconThreshold() {
        return minBeaconThreshold;
    }
}
