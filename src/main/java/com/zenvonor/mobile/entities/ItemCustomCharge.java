/*
 * Holds one custom charge of an item as Gson reads it: a name, a price code and a list of values.
 * The list starts with six null entries, so callers can set values by row index 0 to 5 without
 * adding them first.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class ItemCustomCharge implements Serializable {
	public final static String PRICE_CODE = "PriceCode";
	public final static String VALS = "Vals";
	public final static String NAME = "Name";
	private static final int MAX_CUSTOM_ROWS = 6;
	@SerializedName(NAME)
	private String mCustomChgName;

	/**
	 * Gson replaces this list with the parsed one when Vals is present, so its size then follows
	 * the JSON; when Vals is absent the six nulls remain.
	 */
	@SerializedName(VALS)
	private ArrayList<Double> mCustomChgVals = new ArrayList<>(
			Arrays.asList(new Double[MAX_CUSTOM_ROWS]));

	@SerializedName(PRICE_CODE)
	private String mCustomChgPriceCode;

	public ItemCustomCharge() {
		}

	public ItemCustomCharge(String customChgName) {
		this();
		mCustomChgName = customChgName;
	}

	public String getCustomChgName() {
		return mCustomChgName;
	}

	public void setCustomChgName(String customChgName) {
		mCustomChgName = customChgName;
	}

	public ArrayList<Double> getCustomChgVals() {
		return mCustomChgVals;
	}

	public String getCustomChgPriceCode() {
		return mCustomChgPriceCode;
	}

	public void setCustomChgPriceCode(String priceCode) {
		mCustomChgPriceCode = priceCode;
	}
}
