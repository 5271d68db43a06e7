/*
 * Parses the "SellPrices" array of a price calculation reply into a public list of doubles, which
 * callers read directly without a getter.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class PresCalcPricesResponse extends BaseResponse {

	public static final transient String SELL_PRICES = "SellPrices";

	@SerializedName(value = SELL_PRICES)
	public ArrayList<Double> sellPrices;
}
