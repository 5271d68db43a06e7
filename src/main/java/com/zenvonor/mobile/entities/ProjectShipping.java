/*
 * Serializable shipment record for a project, holding a description, ship date, carrier and
 * tracking text that Gson maps from the JSON keys in the constants. The class only stores these
 * values and returns them.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ProjectShipping implements Serializable{
    public static final transient String PROJECT_SHIPPING = "Shipping";
    public static final transient String SHIP_DATE = "ShipDate";
    public static final transient String DESCRIPTION = "Description";
    public static final transient String CARRIER = "Carrier";
    public static final transient String TRACKING = "Tracking";
    
    @SerializedName(DESCRIPTION)
    private String mDescription;
    /**
     * Held as a java.util.Date, so its text form on the wire is whatever the Gson instance in use
     * reads and writes for dates.
     */
    @SerializedName(SHIP_DATE)
    private Date mShipDate;
    /**
     * Tracking and carrier are kept as free text exactly as received; nothing here checks or
     * formats them.
     */
    @SerializedName(TRACKING)
    private String mTracking;
    @SerializedName(CARRIER)
    private String mCarrier;

    public String getDescription() {
        return mDescription;
    }

    public Date getShipDate() {
        return mShipDate;
    }

    public String getTracking() {
        return mTracking;
    }

    public String getCarrier() {
        return mCarrier;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setShipDate(Date shipDate) {
        mShipDate = shipDate;
    }

    public void setTracking(String tracking) {
        mTracking = tracking;
    }

    public void setCarrier(String carrier) {
        mCarrier = carrier;
    }
}
