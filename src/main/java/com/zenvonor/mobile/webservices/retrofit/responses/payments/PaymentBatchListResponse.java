/*
 * Unwraps {"BatchList": {"Batch": [...]}} into a list of batches, which getBatchList reads through
 * the BatchList holder.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.payments;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Batch;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class PaymentBatchListResponse extends BaseResponse {

	public static final transient String BATCH_LIST = "BatchList";

	public static final transient String BATCH = "Batch";

	@SerializedName(value = BATCH_LIST)
	private BatchList batchList;

	/**
	 * Returns the parsed list itself, so a change to it is seen by every caller holding this
	 * response.
	 */
	public ArrayList<Batch> getBatchList() {
		return batchList.batches;
	}

	public static class BatchList {

		@SerializedName(value = BATCH)
		ArrayList<Batch> batches;
	}
}
