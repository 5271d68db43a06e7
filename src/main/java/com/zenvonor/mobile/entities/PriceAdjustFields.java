/*
 * Bundles a presentation's price adjustment: its type, the percent and fixed amounts, and an info
 * text. All four are fixed at construction and only exposed through getters.
 */
package com.zenvonor.mobile.entities;

public class PriceAdjustFields {
    public static final String PRICE_ADJUST_PERCENT = "PriceAdjustPercent";
    public static final String PRICE_ADJUST_FIXED = "PriceAdjustFixed";
    public static final String PRICE_ADJUST_TYPE = "PriceAdjustType";
    public static final String PRICE_ADJUST_INFO = "PriceAdjustInfo";

    private final Presentation.PresentationPriceAdjustType type;
    /**
     * The percent and fixed amounts are kept as strings exactly as passed. Nothing parses them or
     * checks that they agree with the type.
     */
    private final String percent;
    private final String fixed;
    private final String priceAdjustInfo;

    public PriceAdjustFields(Presentation.PresentationPriceAdjustType type,
                             String percentPrice, String fixedPrice, String priceAdjustInfo) {
        this.type = type;
        this.percent = percentPrice;
        this.fixed = fixedPrice;
        this.priceAdjustInfo = priceAdjustInfo;
    }

    public Presentation.PresentationPriceAdjustType getType() {
        return type;
    }

    public String getPercent() {
        return percent;
    }

    public String getFixed() {
        return fixed;
    }

    public String getPriceAdjustInfo() {
        return priceAdjustInfo;
    }
}
