package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;

import java.io.Serializable;

/**
 * One card transaction, read from the "Transaction" list of PayTransList.
 */
public class Payment implements Serializable {

    public static final transient String TRANSACTION_ID = "TransID";
    public static final transient String COMPANY = "Company";
    public static final transient String AMOUNT = "Amt";
    public static final transient String TRANSACTION_TIME = "TransTime";
    public static final transient String TYPE = "Type";
    public static final transient String RESPONSE_CODE = "RespCode";

    /**
     * Gson maps these by the one-letter codes. statusText is a string resource and statusColor a
     * color resource.
     */
    public enum ResponseCode {
        @SerializedName("A")
        APPROVED(R.string.payment_status_approved, R.color.green),
        @SerializedName("D")
        DECLINED(R.string.payment_status_declined, R.color.red),
        @SerializedName("E")
        ERROR(R.string.payment_status_error, R.color.red),
        @SerializedName("V")
        VOIDED(R.string.payment_status_voided, R.color.gray);

        public final int statusText;
        public final int statusColor;

        ResponseCode(int statusText, int statusColor) {
            this.statusText = statusText;
            this.statusColor = statusColor;
        }
    }

    @SerializedName(TRANSACTION_ID)
    private int mTransactionId;

    @SerializedName(COMPANY)
    private String mCompany = "";

    @SerializedName(AMOUNT)
    private double mAmount;

    @SerializedName(TRANSACTION_TIME)
    private String mTransactionTime;

    @SerializedName(TYPE)
    private String mType;

    @SerializedName(RESPONSE_CODE)
    private ResponseCode mResponseCode;

    public int getTransactionId() {
        return mTransactionId;
    }

    public String getCompany() {
        return mCompany;
    }

    public double getAmount() {
        return mAmount;
    }

    public String getTransactionTime() {
        return mTransactionTime;
    }

    public String getType() {
        return mType;
    }

    /**
     * A missing or unknown code reads as ERROR, never null.
     */
    public ResponseCode getResponseCode() {
        return mResponseCode == null ? ResponseCode.ERROR : mResponseCode;
    }
}
