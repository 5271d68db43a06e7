/*
 * Carries the fields needed to submit a card transaction under the request name
 * "PayProcessTransaction": client and order document ids, billing contact and address, order
 * number, amount, description, currency, card details, and flags. It is a plain mutable holder.
 * Callers fill it through the setters, and Gson writes each field under its annotated key. Each
 * setter only assigns its argument, with no check or conversion, and the client id is the only
 * field with a getter.
 */
package com.zenvonor.mobile.webservices.retrofit.requests.payments;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.entities.PaymentActionType;
import com.zenvonor.mobile.entities.PaymentStatus;
import com.zenvonor.mobile.gui.activities.payments.PaymentProcessingActivity;
import com.zenvonor.mobile.webservices.retrofit.requests.SessionTokenRequest;

public class ProcessTransactionRequest extends SessionTokenRequest {

    /**
     * ProcessTransactionUpdateRequest also uses this name, so new transactions and updates reach
     * the server under the same request name.
     */
    public static final transient String REQUEST_NAME = "PayProcessTransaction";
    public static final transient String TRANSACTION_TYPE = "TransType";
    public static final transient String SEND_RECEIPT = "SendEmailReceipt";
    public static final transient String FORCE_TRANSACTION = "ForceDup";
    public static final transient String EXP_MONTH = "CCExpDtMo";
    public static final transient String EXP_YEAR = "CCExpDtYr";
    public static final transient String SECURITY_CODE = "SecurityCode";

    /**
     * The numeric ids, like the expiry month and year, stay 0 when their setters are never called,
     * and 0 is sent as it is.
     */
    @SerializedName("ClientID")
    private int mClientId;
    @SerializedName("DocID")
    private int mOrderDocumentId;
    @SerializedName("Company")
    private String mCompany;
    @SerializedName("Name")
    private String mCardName;
    @SerializedName("Email")
    private String mEmail;
    @SerializedName("Phone")
    private String mPhone;
    @SerializedName("Address")
    private String mAddress;
    @SerializedName("City")
    private String mCity;
    @SerializedName("State")
    private String mState;
    @SerializedName("Zip")
    private String mZip;
    @SerializedName("Country")
    private String mCountry;
    @SerializedName(SEND_RECEIPT)
    private boolean mSendReceipt;
    @SerializedName("OrderNum")
    private String mOrderNumber;
    /**
     * The amount is sent as text exactly as given; it is not parsed or formatted here.
     */
    @SerializedName("Amt")
    private String mAmount;
    @SerializedName("Description")
    private String mDescription;
    /**
     * Defaults to a sale and has no setter, so every request built from this class sends SALE as
     * its transaction type.
     */
    @SerializedName(TRANSACTION_TYPE)
    private PaymentActionType mType = PaymentActionType.SALE;
    @SerializedName("CCNum")
    private String mCardNumber;
    @SerializedName("Currency")
    private PaymentProcessingActivity.CurrencyType mCurrency;
    @SerializedName(EXP_MONTH)
    private int mExpMonth;
    @SerializedName(EXP_YEAR)
    private int mExpYear;
    /**
     * Kept as a string, not a number, so the code is sent exactly as entered.
     */
    @SerializedName(SECURITY_CODE)
    private String mSecCode;
    /**
     * Sent as "ForceDup". It is false unless setForce(true) is called.
     */
    @SerializedName(FORCE_TRANSACTION)
    private boolean force;
    /**
     * Stays null until setStatus is called.
     */
    @SerializedName("TransStatus")
    private PaymentStatus mStatus;

    public ProcessTransactionRequest() {
        super(REQUEST_NAME);
    }

    public int getClientId() {
        return mClientId;
    }

    public void setClientId(int clientId) {
        mClientId = clientId;
    }

    public void setStatus(PaymentStatus status) {
        mStatus = status;
    }

    public void setOrderNumber(String orderNumber) {
        mOrderNumber = orderNumber;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setAmount(String amount) {
        mAmount = amount;
    }

    public void setCurrency(PaymentProcessingActivity.CurrencyType currency) {
        mCurrency = currency;
    }

    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }

    public void setExpMonth(int expMonth) {
        mExpMonth = expMonth;
    }

    public void setExpYear(int expYear) {
        mExpYear = expYear;
    }

    public void setCardName(String cardName) {
        mCardName = cardName;
    }

    public void setSecCode(String secCode) {
        mSecCode = secCode;
    }

    public void setCompany(String company) {
        mCompany = company;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setZip(String zip) {
        mZip = zip;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setSendReceipt(boolean sendReceipt) {
        mSendReceipt = sendReceipt;
    }

    public void setOrderDocumentId(int orderDocumentId) {
        mOrderDocumentId = orderDocumentId;
    }

    public void setForce(boolean aForce) {
        force = aForce;
    }
}
