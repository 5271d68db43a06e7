/*
 * Carries the inputs for a price calculation: the adjustment settings from PriceAdjustFields, plus
 * a presentation item's catalog prices, price code and costs. All values are read once in the
 * constructor. Gson writes them under the keys named by the public constants, which other code can
 * reuse.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.Presentation;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.entities.PriceAdjustFields;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.util.ArrayList;

/**
 * PresCalcPrices API Request via POST method
 *
 */
public class PresCalcPricesRequest extends SessionTokenRequest {

    private static final transient String REQUEST_NAME = "PresCalcPrices";
    public static final String CAT_PRICES = "CatPrices";
    public static final String PRICE_CODE = "PriceCode";
    public static final String COSTS = "Costs";
    public static final String ADJUST_TYPE = "AdjustType";
    public static final String ADJUST_PERCENT = "AdjustPercent";
    public static final String ADJUST_FIXED = "AdjustFixed";
    public static final String ADJUST_INFO = "AdjustInfo";

    @SerializedName(CAT_PRICES)
    private ArrayList<Double> mCatPrcs;

    @SerializedName(PRICE_CODE)
    private String mPriceCode;

    @SerializedName(COSTS)
    private ArrayList<Double> mCosts;

    /**
     * Serialized by Gson as an enum, so the wire value is whatever name each
     * PresentationPriceAdjustType constant maps to.
     */
    @SerializedName(ADJUST_TYPE)
    private final Presentation.PresentationPriceAdjustType type;

    /**
     * percent and fixed stay strings exactly as PriceAdjustFields gives them; nothing is parsed
     * here.
     */
    @SerializedName(ADJUST_PERCENT)
    private final String percent;

    @SerializedName(ADJUST_FIXED)
    private final String fixed;

    @SerializedName(ADJUST_INFO)
    private final String priceAdjustInfo;

    /**
     * Both arguments must be non-null, as getters are called on each.
     */
    public PresCalcPricesRequest(PriceAdjustFields priceAdjustFields, PresentationItem presentationItem) {
        super(REQUEST_NAME);
        this.type = priceAdjustFields.getType();
        this.percent = priceAdjustFields.getPercent();
        this.fixed = priceAdjustFields.getFixed();
        this.priceAdjustInfo = priceAdjustFields.getPriceAdjustInfo();

        // The three item values are set after the final adjust fields. They are not final, so they
        // need no particular order.
        mCatPrcs = presentationItem.getCatPrcs();
        mPriceCode = presentationItem.getPriceCode();
        mCosts = presentationItem.getCosts();
    }

}
