/*
 * Holds the document IDs from the "DocIDs" array of a copy reply, with helpers for the count and
 * the first ID.
 */
package com.zenvonor.mobile.webservices.retrofit.responses.orders;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.util.ArrayList;

public class OrderCopyResponse extends BaseResponse {

	@SerializedName(value = "DocIDs")
	private ArrayList<Integer> docIds;

	public ArrayList<Integer> getDocIds() {
		return docIds;
	}
	public int getDocCount(){
		return docIds.size();
	}
	/**
	 * Throws IndexOutOfBoundsException when the array came back empty.
	 */
	public int getFirstDocumentId(){
		return getDocIds().get(0);
	}
}
