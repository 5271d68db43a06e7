package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * "PPDemoFields" object of the Login reply (LoginResponse.getPPDemoFields()): the test card that
 * PaymentProcessingActivity prefills on a demo account.
 */
public class PaymentProcessingDemoRec implements Serializable {

    /**
     * Card number and security code are Strings, so leading zeros survive; the expiry parts are
     * ints.
     */
    @SerializedName("CCNum")
    private String mCardNumber;

    /**
     * Read as given; nothing here checks the range.
     */
    @SerializedName("CCExpDtMo")
    private int mExpMonth;

    @SerializedName("CCExpDtYr")
    private int mExpYear;

    @SerializedName("SecurityCode")
    private String mSecurityCode;

    public String getCardNumber() {
        return mCardNumber;
    }

    public int getExpMonth() {
        return mExpMonth;
    }

    public int getExpYear() {
        return mExpYear;
    }

    public String getSecurityCode() {
        return mSecurityCode;
    }
}
