/*
 * Holds a supplier's general policy texts, such as shipping, returns, cancellations, warranties
 * and payment terms, as plain strings that Gson fills from JSON. Each public constant is the JSON
 * key named in the @SerializedName of the field next to it, so other code can refer to the same
 * key by constant. The class has no logic, and a key missing from the JSON leaves its field null.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class SupplierGeneralInfo implements Serializable {

    /**
     * These keys are static, so neither Gson nor Java serialization writes them as data; only the
     * instance fields below travel.
     */
    public static final transient String SHIPPING = "Shipping";
    public static final transient String RETURNS = "Returns";
    public static final transient String CANCELLATIONS ="Cancellations";
    public static final transient String OVER_UNDERRUNS = "OverUnderruns";
    public static final transient String GEO_MARKET = "GeoMarket";
    public static final transient String WARRANTIES = "Warranties";
    public static final transient String ORDER_CHANGES = "OrderChanges";
    public static final transient String SHIPPING_CARRIERS = "ShippingCarriers";
    @SerializedName(SHIPPING)
    public String shipping;

    @SerializedName(RETURNS)
    public String returns;

    @SerializedName(CANCELLATIONS)
    public String cancellations;

    @SerializedName(OVER_UNDERRUNS)
    public String overUnderruns;

    @SerializedName(GEO_MARKET)
    public String geoMarket;

    @SerializedName(WARRANTIES)
    public String warranties;

    @SerializedName(ORDER_CHANGES)
    public String orderChanges;

    @SerializedName(SHIPPING_CARRIERS)
    public String shippingCarriers;

    /**
     * Renaming one of these constants changes the JSON key its field is read from and written to,
     * so the value must stay in step with the server's key.
     */
    public static final transient String CATALOG_CHARGE = "CatalogCharge";
    @SerializedName(CATALOG_CHARGE)
    public String catalogCharge;

    public static final transient String SAMPLE_CHARGE = "SampleCharge";
    @SerializedName(SAMPLE_CHARGE)
    public String sampleCharge;
    public static final transient String PAYMENT_TERMS = "PaymentTerms";
    @SerializedName(PAYMENT_TERMS)
    public String paymentTerms;

    public static final transient String SELF_PROMOS = "SelfPromos";
    @SerializedName(SELF_PROMOS)
    public String selfPromos;
    public static final transient String LESS_THAN_MIN = "LessThanMin";
    @SerializedName(LESS_THAN_MIN)
    public String lessThanMin;

    /**
     * A supplier with no other policy text simply leaves this field null; nothing here supplies a
     * default.
     */
    public static final transient String OTHER = "Other";
    @SerializedName(OTHER)
    public String other;

}
