/*
 * Gson target for payment transaction replies. The six public key constants name the fields a list
 * row carries, the remaining fields carry detail data, and the getters return what Gson set, with
 * no setters. Because it extends BaseResponse, it also carries whatever that base reads from the
 * same reply. Only getResponseCode substitutes a value; other getters give null, 0 or false for
 * keys the reply lacks, except company, which starts out empty.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.io.Serializable;

/**
 * One card transaction, read from the "Transaction" list of PayTransList, and the whole reply of
 * PayTransDetail, which adds the card and processor fields.
 */
public class Payment extends BaseResponse implements Serializable {

    /**
     * Gson already skips static fields, so transient here changes nothing; these are the JSON keys
     * the annotations below use.
     */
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
        /**
         * Gson's enum adapter yields null for a letter not listed here rather than throwing, so an
         * unexpected code never fails the whole reply.
         */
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

    /**
     * Stays empty only when the key is absent; an explicit JSON null replaces it with null.
     */
    @SerializedName(COMPANY)
    private String mCompany = "";

    /**
     * Read as a JSON number; a missing key leaves 0.0.
     */
    @SerializedName(AMOUNT)
    private double mAmount;

    /**
     * Transaction and settlement times stay the strings the server sent; nothing here parses them.
     */
    @SerializedName(TRANSACTION_TIME)
    private String mTransactionTime;

    @SerializedName(TYPE)
    private String mType;

    @SerializedName(RESPONSE_CODE)
    private ResponseCode mResponseCode;

    // PayTransDetail only

    @SerializedName("TransType")
    private PaymentActionType mTransactionType;

    /**
     * Left null in a PayTransList row, which has no detail keys; the same holds for every field
     * below.
     */
    @SerializedName("TransStatus")
    private PaymentStatus mStatus;

    /**
     * A missing key leaves false, so an unsettled transaction and an unreported state look alike.
     */
    @SerializedName("Settled")
    private boolean mSettled;

    @SerializedName("SettleTime")
    private String mSettlementTime;

    @SerializedName("Name")
    private String mCardName;

    @SerializedName("CCNum")
    private String mCardNumber;

    @SerializedName("CardType")
    private String mCardType;

    @SerializedName("ExpDate")
    private String mExpDate;

    @SerializedName("AuthCode")
    private String mAuthCode;

    @SerializedName("AVSResp")
    private String mAvsResponse;

    @SerializedName("CSCResp")
    private String mCscResponse;

    @SerializedName("Description")
    private String mDescription;

    @SerializedName("OrderNum")
    private String mOrderNumber;

    @SerializedName("Message")
    private String mMessage;

    /**
     * With this no-arg constructor available, the field initialisers run when Gson builds an
     * instance, so company starts empty.
     */
    public Payment() {
    }

    /**
     * A transaction known only by its id, e.g. the one just processed, whose detail is asked for.
     */
    public Payment(int transactionId) {
        // Every other field keeps its default: null, 0, 0.0 or false, with company empty.
        mTransactionId = transactionId;
    }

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

    public PaymentActionType getTransactionType() {
        return mTransactionType;
    }

    public PaymentStatus getStatus() {
        return mStatus;
    }

    public boolean isSettled() {
        return mSettled;
    }

    public String getSettlementTime() {
        return mSettlementTime;
    }

    public String getCardName() {
        return mCardName;
    }

    public String getCardNumber() {
        return mCardNumber;
    }

    public String getCardType() {
        return mCardType;
    }

    public String getExpDate() {
        return mExpDate;
    }

    public String getAuthCode() {
        return mAuthCode;
    }

    public String getAvsResponse() {
        return mAvsResponse;
    }

    public String getCscResponse() {
        return mCscResponse;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public String getMessage() {
        return mMessage;
    }
}
