/*
 * Carries one user's personal settings for one supplier as a request named "SaveSuppPersonalInfo":
 * customer-service contact, notes, alert switches and how net and sell prices are shown. Both
 * constructors pass that request name to ResponseRequest, and Gson maps each m-prefixed field to
 * its server key through @SerializedName. Getters and setters pass values straight through, except
 * preferred groups, which are kept as one comma-joined string and split again on read.
 */
package com.zenvonor.mobile.entities;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.ResponseRequest;

import java.io.Serializable;
import java.util.List;

public class SupplierInfo extends ResponseRequest implements Serializable {

    public static final transient String REQUEST_NAME = "SaveSuppPersonalInfo";

    /**
     * The Note field below uses the literal "Note" rather than this constant, so changing one does
     * not change the other.
     */
    public static final transient String NOTE = "Note";
    /**
     * Set only by the int constructor or from JSON; with the no-argument constructor it stays 0
     * until a SuppID key is read.
     */
    @SerializedName("SuppID")
    protected int mSuppId;
    @SerializedName("CSRep")
    String mTextName;
    @SerializedName("CSRepPhn")
    String mTextPhone;
    @SerializedName("CSRepEmail")
    String mTextEmail;
    @SerializedName("CustNum")
    String mTextCustomerNum;
    @SerializedName("GetOrderStatus")
    boolean mGetOrderStatusUpdates;
    @SerializedName("PersonalID")
    String mTextPersonalId;
    @SerializedName("Note")
    String mTextNotes;
    /**
     * Despite its name this is an int under the key "CatOnHand"; an absent key leaves it 0.
     */
    @SerializedName("CatOnHand")
    int mTextCatalogYear;
    @SerializedName("ExcludeSupp")
    boolean mExcludeFromSearches;
    @SerializedName("AlertSuppProfileChg")
    boolean mAlertInformationChanged;
    @SerializedName("AlertNewSpecial")
    boolean mAlertSpecialPosted;
    @SerializedName("AlertProdUpdate")
    boolean mAlertProductChanges;
    @SerializedName("AlertProdPriceChg")
    boolean mAlertPricingChanges;
    @SerializedName("AlertOrderStatus")
    boolean mAlertOrderTrackingChanges;
    @SerializedName("SuppPrcNote")
    String mShortNote;
    @SerializedName("SuppPrcDtl")
    String mDetailedNotes;
    /**
     * Paired with mNetPricingType; a double that reads as 0.0 when the server omits it.
     */
    @SerializedName("SuppNetPercent")
    double mNetPricesPercentage;
    /**
     * Enum fields stay null until set or read from JSON, so callers must allow for a null
     * PriceType.
     */
    @SerializedName("SuppNetToShow")
    PriceType mNetPricingType;
    @SerializedName("SuppPrcToShow")
    PriceType mSellPricingType;
    @SerializedName("SuppPrcPercent")
    double mSellPricingPercentage;
    /**
     * Stored comma-joined rather than as a list, so the JSON carries a single string such as
     * "a,b".
     */
    @SerializedName("PrefGroups")
    String mPrefGroups;
    @SerializedName("PayTerms")
    String mPayTerms;

    public SupplierInfo() {
        super(REQUEST_NAME);
    }

    public SupplierInfo(int suppId) {
        super(REQUEST_NAME);
        mSuppId = suppId;
    }

    public void setTextName(String textName) {
        mTextName = textName;
    }

    public String getTextName() {
        return mTextName;
    }

    public void setTextPhone(String textPhone) {
        mTextPhone = textPhone;
    }

    public String getTextPhone() {
        return mTextPhone;
    }

    public void setTextEmail(String textEmail) {
        mTextEmail = textEmail;
    }

    public String getTextEmail() {
        return mTextEmail;
    }

    public void setTextCustomerNum(String textCustomerNum) {
        mTextCustomerNum = textCustomerNum;
    }

    public String getTextCustomerNum() {
        return mTextCustomerNum;
    }

    public boolean getGetOrderStatusUpdates() {
        return mGetOrderStatusUpdates;
    }

    public void setGetOrderStatusUpdates(boolean getOrderStatus) {
        mGetOrderStatusUpdates = getOrderStatus;
    }

    public void setTextPersonalId(String textPersonalId) {
        mTextPersonalId = textPersonalId;
    }

    public String getTextPersonalId() {
        return mTextPersonalId;
    }

    public void setTextNotes(String textNotes) {
        mTextNotes = textNotes;
    }

    public String getTextNotes() {
        return mTextNotes;
    }

    public void setTextCatalogYear(int textCatalogYear) {
        mTextCatalogYear = textCatalogYear;
    }

    public int getTextCatalogYear() {
        return mTextCatalogYear;
    }

    public void setExcludeFromSearches(boolean excludeFromSearches) {
        mExcludeFromSearches = excludeFromSearches;
    }

    public boolean getExcludeFromSearches() {
        return mExcludeFromSearches;
    }

    public void setAlertInformationChanged(boolean alertInformationChanged) {
        mAlertInformationChanged = alertInformationChanged;
    }

    public boolean getAlertInformationChanged() {
        return mAlertInformationChanged;
    }

    public void setAlertSpecialPosted(boolean alertSpecialPosted) {
        mAlertSpecialPosted = alertSpecialPosted;
    }

    public boolean getAlertSpecialPosted() {
        return mAlertSpecialPosted;
    }

    public void setAlertProductChanges(boolean alertProductChanges) {
        mAlertProductChanges = alertProductChanges;
    }

    public boolean getAlertProductChanges() {
        return mAlertProductChanges;
    }

    public void setAlertPricingChanges(boolean alertPricingChanges) {
        mAlertPricingChanges = alertPricingChanges;
    }

    public boolean getAlertPricingChanges() {
        return mAlertPricingChanges;
    }

    public void setAlertOrderTrackingChanges(boolean alertOrderTrackingChanges) {
        mAlertOrderTrackingChanges = alertOrderTrackingChanges;
    }

    public boolean getAlertOrderTrackingChanges() {
        return mAlertOrderTrackingChanges;
    }

    public void setShortNote(String shortNote) {
        mShortNote = shortNote;
    }

    public String getShortNote() {
        return mShortNote;
    }

    public void setDetailedNotes(String detailedNotes) {
        mDetailedNotes = detailedNotes;
    }

    public String getDetailedNotes() {
        return mDetailedNotes;
    }

    public PriceType getNetPricingType() {
        return mNetPricingType;
    }

    public void setNetPricingType(PriceType netPricingType) {
        mNetPricingType = netPricingType;
    }

    public PriceType getSellPricingType() {
        return mSellPricingType;
    }

    public void setSellPricingType(PriceType sellPricingType) {
        mSellPricingType = sellPricingType;
    }

    public double getSellPricingPercentage() {
        return mSellPricingPercentage;
    }

    public double getNetPricesPercentage() {
        return mNetPricesPercentage;
    }

    public void setSellPricingPercentage(double sellPricingPercentage) {
        mSellPricingPercentage = sellPricingPercentage;
    }

    public void setNetPricesPercentage(double netPricesPercentage) {
        mNetPricesPercentage = netPricesPercentage;
    }

    /**
     * Splits the stored string on commas: "a,b" gives ["a","b"], "a,b," drops the trailing empty
     * part and gives ["a","b"], and "" gives one empty element [""]. If the field was never set or
     * the JSON had no PrefGroups key, the field is null and this call throws NullPointerException.
     */
    public String[] getPrefGroups() {
        return mPrefGroups.split(",");
    }

    /**
     * Joins with commas, so ["a","b"] becomes "a,b" and an empty list becomes "". A group name
     * that itself contains a comma comes back from getPrefGroups as two separate entries.
     */
    public void setPrefGroups(List<String> prefGroups) {
        mPrefGroups = TextUtils.join(",", prefGroups);
    }

    public String getPayTerms() {
        return mPayTerms;
    }

    public void setPayTerms(String payTerms) {
        mPayTerms = payTerms;
    }

    /**
     * Gson reads and writes the annotated codes rather than the constant names: "L" becomes
     * PRICES_LESS, and the empty string "" becomes STANDARD. A code not listed here reads as null.
     */
    public enum PriceType {
        @SerializedName("") STANDARD,
        @SerializedName("P") PRICES_PLUS,
        @SerializedName("L") PRICES_LESS,
        @SerializedName("Q") END_PRICES_LESS,
        @SerializedName("X") NEXT_PRICES_LESS
    }
}
