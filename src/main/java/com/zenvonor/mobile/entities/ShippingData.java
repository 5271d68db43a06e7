/*
 * Mutable, Serializable holder for shipping inputs: origin and destination ZIP codes, a units
 * code, a weight, carton length, width and height, and a quantity. It has no logic or validation,
 * and until set, the int fields are 0 and the strings are null.
 */
package com.zenvonor.mobile.entities;

import java.io.Serializable;

public class ShippingData implements Serializable {
    private String mShipZipCode;
    /**
     * A plain int code; nothing here limits its range or links it to any unit type.
     */
    private int mUnits;
    /**
     * Weight is kept as text, unlike the integer carton sides, so nothing here parses or checks
     * it.
     */
    private String mWeight;
    private String mDestinationZipCode;
    /**
     * Carton sides are whole numbers, so fractional sizes cannot be stored.
     */
    private int mCartonL;
    private int mCartonW;
    private int mCartonH;
    private int mQuantity;

    public String getShipZipCode() {
        return mShipZipCode;
    }

    public void setShipZipCode(String mShipZipCode) {
        this.mShipZipCode = mShipZipCode;
    }

    public int getUnits() {
        return mUnits;
    }

    public void setUnits(int mUnits) {
        this.mUnits = mUnits;
    }

    public String getWeight() {
        return mWeight;
    }

    public void setWeight(String mWeight) {
        this.mWeight = mWeight;
    }

    public String getDestinationZipCode() {
        return mDestinationZipCode;
    }

    public void setDestinationZipCode(String mDestinationZipCode) {
        this.mDestinationZipCode = mDestinationZipCode;
    }

    public int getCartonL() {
        return mCartonL;
    }

    public void setCartonL(int mCartonL) {
        this.mCartonL = mCartonL;
    }

    public int getCartonW() {
        return mCartonW;
    }

    public void setCartonW(int mCartonW) {
        this.mCartonW = mCartonW;
    }

    public int getCartonH() {
        return mCartonH;
    }

    public void setCartonH(int mCartonH) {
        this.mCartonH = mCartonH;
    }

    public int getQuantity() {
        return mQuantity;
    }

    public void setQuantity(int mQuantity) {
        this.mQuantity = mQuantity;
    }
}
