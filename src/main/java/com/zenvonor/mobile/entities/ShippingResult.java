/*
 * Holds a shipping quote's name, price and date as strings and carries it between Android
 * components as a Parcelable. writeToParcel writes the three strings, and CREATOR rebuilds an
 * instance through the Parcel constructor, which reads them back.
 */
package com.zenvonor.mobile.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shipping service quote. All three values stay the strings the server sent.
 */
public class ShippingResult implements Parcelable {
    private String mName;
    private String mPrice;
    private String mDate;

    public ShippingResult() {
    }

    public ShippingResult(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is reported.
        return 0;
    }

    /**
     * Writes name, price and date; readFromParcel reads them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mPrice);
        dest.writeString(mDate);
    }

    /**
     * Parcel values carry no names, so this order must match writeToParcel exactly; a new field
     * goes at the same position in both.
     */
    private void readFromParcel(Parcel source) {
        mName = source.readString();
        mPrice = source.readString();
        mDate = source.readString();
    }

    public static final Parcelable.Creator<ShippingResult> CREATOR = new Parcelable.Creator<ShippingResult>() {
        public ShippingResult createFromParcel(Parcel in) {
            return new ShippingResult(in);
        }

        public ShippingResult[] newArray(int size) {
            return new ShippingResult[size];
        }
    };

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }
}
