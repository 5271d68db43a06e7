/*
 * Holds one special offer as Gson reads it from a JSON response, with each field mapped to a JSON
 * key through the string constants declared at the top. Besides plain getters and setters, it
 * builds two image URLs from the offer's special ID, a requested size and the current session
 * token. Equality and hashing both depend on that ID alone. A separate update flag, not tied to
 * any listed key, starts out true.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.webservices.retrofit.responses.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class Offer extends BaseResponse implements Serializable {

    /**
     * No field here uses this as a JSON key; Gson skips static fields whether or not they are
     * transient, so the keyword does not change serialization.
     */
    public static final transient String OFFER_POSITION = "offer";

    /**
     * These constants feed the SerializedName annotations below, so renaming a value here changes
     * the key that field is read from and written to.
     */
    public static final transient String ADDITIONAL_INFO = "AdditionalInfo";
    public static final transient String APPLIES_TO = "AppliesTo";
    public static final transient String EXPIRATION = "Expiration";
    public static final transient String EXPIRES = "Expires";
    public static final transient String HAS_IMAGE = "HasImage";
    public static final transient String REG_PRICES = "RegPrices";
    public static final transient String REG_PRICE_CODE = "RegPriceCode";
    public static final transient String REG_QUANTITIES = "RegQtys";
    public static final transient String SPECIAL_ID = "SpecialID";
    public static final transient String SPC_PRICES = "SpecialPrices";
    public static final transient String SPC_PRICE_CODE = "SpecialPriceCode";
    public static final transient String SPC_QUANTITIES = "SpecialQtys";
    public static final transient String SUPPLIER_LINE = "SuppLine";
    public static final transient String SUPPLIER_NAME = "SuppName";
    public static final transient String SUPPLIER_PERSONAL_ID = "SuppPersonalID";
    public static final transient String TITLE = "Title";
    public static final transient String TYPE_STR = "TypeStr";
    public static final transient String PROD_ID = "ProdID";

    @SerializedName(APPLIES_TO)
    private String mAppliesTo;

    @SerializedName(ADDITIONAL_INFO)
    private String mDescription;

    /**
     * When reading, Gson accepts either Expires or Expiration for this field; when writing, it
     * uses Expires.
     */
    @SerializedName(value = EXPIRES, alternate = {EXPIRATION})
    private String mExpiration;

    @SerializedName(HAS_IMAGE)
    private boolean mHasImage;

    /**
     * Besides deciding equality and the hash code, this ID is embedded in both image URLs.
     */
    @SerializedName(SPECIAL_ID)
    private int mId;

    @SerializedName(PROD_ID)
    private int mProductId;

    @SerializedName(REG_PRICE_CODE)
    private String mRegularPriceCode;

    /**
     * This field has no default, so it stays null when the JSON omits the key. The getter returns
     * the stored list itself, so changes a caller makes to it change this offer.
     */
    @SerializedName(REG_PRICES)
    private List<Double> mRegularPrices;

    @SerializedName(REG_QUANTITIES)
    private List<Integer> mRegularQuantities;

    @SerializedName(SPC_PRICE_CODE)
    private String mSpecialPriceCode;

    @SerializedName(SPC_PRICES)
    private List<Double> mSpecialPrices;

    @SerializedName(SPC_QUANTITIES)
    private List<Integer> mSpecialQuantities;

    @SerializedName(TYPE_STR)
    private String mSpecialType;

    /**
     * Unlike the other fields, this one is mapped with a literal key instead of a constant.
     */
    @SerializedName("SuppID")
    private int mSupplierId;

    @SerializedName(SUPPLIER_LINE)
    private String mSupplierLine;

    @SerializedName(SUPPLIER_NAME)
    private String mSupplierName;

    @SerializedName(SUPPLIER_PERSONAL_ID)
    private String mSupplierPersonalId;

    @SerializedName(TITLE)
    private String mTitle;

    /**
     * No SerializedName is given here. The flag starts true for each instance created by the
     * constructor, and in the code shown it changes only through setRequiresUpdate.
     */
    private boolean mRequiresUpdate = true;

    //Getters and setters
    public int getID() {
        return mId;
    }

    public void setID(int id) {
        this.mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getType() {
        return mSpecialType;
    }

    public void setType(String type) {
        this.mSpecialType = type;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getAppliesTo() {
        return mAppliesTo;
    }

    public void setAppliesTo(String appliesTo) {
        this.mAppliesTo = appliesTo;
    }

    public String getExpiration() {
        return mExpiration;
    }

    public void setExpiration(String expiration) {
        this.mExpiration = expiration;
    }

    /**
     * The token, ID and size are read on every call, so the URL follows later changes to any of
     * them. For ID 42 and size 200, the query ends with ID=42&Type=1&Size=200.
     */
    public String getThumbnailImage(int size) {
        return "https://www.catalog.example/app/m.dll/MApp_SpcPic?ST=" + User.getToken() + "&ID=" + mId + "&Type=1&Size=" + size;
    }

    /**
     * This builds the same URL as getThumbnailImage except that Type is 2.
     */
    public String getImage(int size) {
        return "https://www.catalog.example/app/m.dll/MApp_SpcPic?ST=" + User.getToken() + "&ID=" + mId + "&Type=2&Size=" + size;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses only the special ID, so two offers with the same ID but different prices
        // or titles compare equal. hashCode is overridden to match, so hash-based collections
        // treat equal offers as duplicates.
        return obj instanceof Offer && ((Offer) obj).getID() == this.getID();
    }

    @Override
    public int hashCode() {
        // This matches equals because both depend only on the ID; for example, an offer with ID 42
        // hashes to 42.
        return getID();
    }

    /**
     * Neither URL builder checks this flag, so callers decide whether to request an image.
     */
    public boolean hasImage() {
        return mHasImage;
    }

    public void setHasImage(boolean hasImages) {
        this.mHasImage = hasImages;
    }

    public String getSupplierName() {
        return mSupplierName;
    }

    public void setSupplierName(String supplierName) {
        this.mSupplierName = supplierName;
    }

    public String getSupplierLine() {
        return mSupplierLine;
    }

    public void setSupplierLine(String supplierLine) {
        this.mSupplierLine = supplierLine;
    }

    public String getSupplierPersonalId() {
        return mSupplierPersonalId;
    }

    public void setSupplierPersonalId(String supplierPersonalId) {
        this.mSupplierPersonalId = supplierPersonalId;
    }

    public int getSupplierId() {
        return mSupplierId;
    }

    public void setSupplierId(int supplierId) {
        this.mSupplierId = supplierId;
    }

    public int getProductId() {
        return mProductId;
    }

    public void setProductId(int productId) {
        this.mProductId = productId;
    }

    public List<Integer> getRegularQuantities() {
        return mRegularQuantities;
    }

    public void setRegularQuantities(List<Integer> regularQuantities) {
        this.mRegularQuantities = regularQuantities;
    }

    public List<Double> getRegularPrices() {
        return mRegularPrices;
    }

    public void setRegularPrices(List<Double> regularPrices) {
        this.mRegularPrices = regularPrices;
    }

    public String getRegularPriceCode() {
        return mRegularPriceCode;
    }

    public void setRegularPriceCode(String regularPriceCode) {
        this.mRegularPriceCode = regularPriceCode;
    }

    public List<Integer> getSpecialQuantities() {
        return mSpecialQuantities;
    }

    public void setSpecialQuantities(List<Integer> specialQuantities) {
        this.mSpecialQuantities = specialQuantities;
    }

    public List<Double> getSpecialPrices() {
        return mSpecialPrices;
    }

    public void setSpecialPrices(List<Double> specialPrices) {
        this.mSpecialPrices = specialPrices;
    }

    public String getSpecialPriceCode() {
        return mSpecialPriceCode;
    }

    public void setSpecialPriceCode(String specialPriceCode) {
        this.mSpecialPriceCode = specialPriceCode;
    }

    public boolean requiresUpdate() {
        return mRequiresUpdate;
    }

    public void setRequiresUpdate(boolean requiresUpdate) {
        this.mRequiresUpdate = requiresUpdate;
    }


}
