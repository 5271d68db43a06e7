/*
 * Parses the "Costs" array of a cost calculation reply into a list of doubles, returned as is
 * through getCalcCosts.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class PresCalcCostsResponse extends BaseResponse {

	@SerializedName(value = "Costs")
	private ArrayList<Double> calcCosts;

	public ArrayList<Double> getCalcCosts() {
		return calcCosts;
	}
}
