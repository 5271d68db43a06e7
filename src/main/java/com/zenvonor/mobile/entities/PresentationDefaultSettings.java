/*
 * Holds presentation defaults that Gson fills from a response: layout style, products per page,
 * banner colors as strings, the currency symbol, the labels for the pricing rows and a
 * FormatOptions int. There are no setters, so values come only from deserialization. A key missing
 * from the JSON leaves an int at 0 and a string null.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

public class PresentationDefaultSettings extends BaseResponse {

	public static final String LAYOUT_STYLE = "LayoutStyle";
	public static final String PRODS_PER_PAGE = "ProdsPerPage";
	@SerializedName(LAYOUT_STYLE)
	private int mLayoutStyle;
	@SerializedName(PRODS_PER_PAGE)
	private int mProdsPerPage;
	@SerializedName("BannerBkColor")
	private String mBannerBkColor;
	@SerializedName("BannerFontColor")
	private String mBannerTextColor;
	@SerializedName("CurrencySymbol")
	private String mCurrencySymbol;
	@SerializedName("CatPriceRowLabel")
	private String mCatPriceRowLabel;
	@SerializedName("ShowPriceRowLabel")
	private String mShowPriceRowLabel;
	@SerializedName("DiscountRowLabel")
	private String mDiscountRowLabel;
	@SerializedName("AddChgRowLabel")
	private String mAddChgRowLabel;
	@SerializedName("TotalRowLabel")
	private String mTotalRowLabel;
	@SerializedName("TotalPerPcRowLabel")
	private String mTotalPerPcRowLabel;
	@SerializedName("FormatOptions")
	private int mFormatOptions;

	public int getLayoutStyle() {
		return mLayoutStyle;
	}

	public int getProdsPerPage() {
		return mProdsPerPage;
	}

	public String getBannerBkColor() {
		return mBannerBkColor;
	}

	public String getBannerTextColor() {
		return mBannerTextColor;
	}

	public String getCurrencySymbol() {
		return mCurrencySymbol;
	}

	public String getCatPriceRowLabel() {
		return mCatPriceRowLabel;
	}

	public String getShowPriceRowLabel() {
		return mShowPriceRowLabel;
	}

	public String getDiscountRowLabel() {
		return mDiscountRowLabel;
	}

	public String getAddChgRowLabel() {
		return mAddChgRowLabel;
	}

	public String getTotalRowLabel() {
		return mTotalRowLabel;
	}

	public String getTotalPerPcRowLabel() {
		return mTotalPerPcRowLabel;
	}

	public int getFormatOptions() {
		return mFormatOptions;
	}

	/**
	 * A plain enum with no Gson names, so Gson writes each constant by its name.
	 */
	public enum OptionsType {
		OPTIONS_TYPE_GENERAL, OPTIONS_TYPE_FONTS, OPTIONS_TYPE_FORMAT
	}
}
