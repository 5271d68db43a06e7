/*
 * Add-file payload of type PRODUCT that sends the product ids as one ProductID string.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.file_center;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.FileType;
import com.zenvonor.mobile.utils.Util;

import java.util.ArrayList;

public class AddProductRequest extends AddFileRequest {

	@SerializedName("ProductID")
	private String mProductId;

	/**
	 * A list of ids is joined by Util.getSeparatedByPipe, a single id is sent as text (42 becomes
	 * "42"), and a string is sent as given.
	 */
	public AddProductRequest(int folderId, ArrayList<Integer> productIds) {

		super(FileType.PRODUCT, folderId);
		mProductId = Util.getSeparatedByPipe(productIds);
	}

	public AddProductRequest(int folderId, int productId) {

		super(FileType.PRODUCT, folderId);
		mProductId = String.valueOf(productId);
	}
	public AddProductRequest(int folderId, String productIds) {

		super(FileType.PRODUCT, folderId);
		mProductId = productIds;
	}
}
