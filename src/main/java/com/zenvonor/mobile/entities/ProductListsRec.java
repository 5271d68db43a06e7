package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The records that contains list of products.
 *
 */
public class ProductListsRec {
	
	/**
	 * The product array is read from the "MatchRec" key. If that key is absent, getProducts
	 * returns null.
	 */
	public final static transient String MATCH_REC = "MatchRec";
	@SerializedName(MATCH_REC)
	private ArrayList<Product> mProducts;
	
	/**
	 * Getter for products.
	 */
	public ArrayList<Product> getProducts() {
		return mProducts;
	}

}
