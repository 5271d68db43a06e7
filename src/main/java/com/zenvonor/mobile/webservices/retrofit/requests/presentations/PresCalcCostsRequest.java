/*
 * Builds the PresCalcCosts body from a presentation item's price code and catalog prices. The
 * prices are copied by index into six nullable fields, sent as Prc1 to Prc6.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.presentations;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.PresentationItem;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

import java.lang.reflect.Field;

/**
 * PresCalcCosts API Request via POST method
 *
 */
public class PresCalcCostsRequest extends SessionTokenRequest {

    public static final String REQUEST_NAME = "PresCalcCosts";
    public static final String PRC = "Prc";

    public PresCalcCostsRequest(PresentationItem presentationItem) {
        super(REQUEST_NAME);

        code = presentationItem.getPriceCode();

        // Fills price1..price6 by field name from the catalog prices
        for (int i = 0; i < presentationItem.getCatPrcs().size(); i++) {
            try {
                Field f = this.getClass().getDeclaredField("price" + (i + 1));
                f.setAccessible(true);
                f.set(this, presentationItem.getCatPrcs().get(i));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Double rather than double, so slots that are never filled stay null, which Gson leaves out
     * under its default settings.
     */
    @SerializedName("Prc1")
    private Double price1;

    @SerializedName("Prc2")
    private Double price2;

    @SerializedName("Prc3")
    private Double price3;

    @SerializedName("Prc4")
    private Double price4;

    @SerializedName("Prc5")
    private Double price5;

    @SerializedName("Prc6")
    private Double price6;

    @SerializedName("PriceCode")
    private String code;

}
