/*
 * Models a product that Gson fills from several payload shapes: each field reads its main key or
 * alternate keys such as the featured-product ones. Besides the raw fields, it builds an image
 * address from the supplier id, product id and a Resolution size. It parses rating strings,
 * falling back to 0, and keeps an int of flags. loadPreferenceFlags turns those flags and the
 * prefGroups string into preference groups on the inherited list. Equality rests on the id alone.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.FlagHelper;
import com.zenvonor.mobile.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;

public class Product extends PreferenceGroupEntity implements Serializable {
    public static final transient String FEATURED_PRODUCT_DESCRIPTION = "FeaturedProdDescription";
    public static final transient String FEATURED_PRODUCT_ID = "FeaturedProdID";
    public static final transient String FEATURED_PRODUCT_NAME = "FeaturedProdName";
    public static final transient String FEATURED_PRODUCT_SUPPLIER_ID = "FeaturedProdSuppID";
    public static final transient String FEATURED_PRODUCT_PICTURE_VERSION = "FeaturedProdPicVer";
    public static final transient String FEATURED_PRODUCT_LOGO = "FeaturedProdLogo";

    public static final transient String PRODUCT_ID = "ProductID";
    public static final transient String PROD_ID = "ProdID";
    public static final transient String PRODUCT_NAME_ = "PrName";
    public static final transient String PRODUCT_NAME = "Name";
    public static final transient String PRODUCT_DESCRIPTION = "Description";
    public static final transient String PRODUCT_ITEM_NUMBER = "ItemNum";

    public static final transient String PRODUCT_PRICE = "Price";
    public static final transient String PRODUCT_PRICE_CODE = "PrCode";

    public static final transient String PRODUCT_PICTURE_VERSION = "PicVer";

    public static final transient String PRODUCT_SEARCH_RATING = "R";
    public static final transient String PRODUCT_SEARCH_MYRATING = "MyR";

    public static final transient String PRODUCT_FLAGS = "Flags";
    /**
     * These flag values are tested against mFlags through FlagHelper. loadPreferenceFlags maps 2
     * to the FAVORITE group and 4 to the NEW group.
     */
    public static final transient int FLAG_FAVORITE_PRODUCT = 2;
    public static final transient int FLAG_NEW_PRODUCT = 4;

    public static final transient String PRODUCT_PREFERENCE_GROUP = "PrefGroup";

    /**
     * Gson reads the id from ProdID, FeaturedProdID or ProductID, whichever the payload has, and
     * writes it back as ProdID. The supplier, name, description and picture version fields follow
     * the same pattern.
     */
    @SerializedName(value = PROD_ID, alternate = {FEATURED_PRODUCT_ID, PRODUCT_ID})
    private int mId;
    @SerializedName(value = "SuppID", alternate = FEATURED_PRODUCT_SUPPLIER_ID)
    private int mSupplierId;
    @SerializedName(value = PRODUCT_NAME, alternate = {FEATURED_PRODUCT_NAME, PRODUCT_NAME_})
    private String mName;
    @SerializedName(value = PRODUCT_DESCRIPTION, alternate = FEATURED_PRODUCT_DESCRIPTION)
    private String mDescription;
    @SerializedName(value = PRODUCT_PICTURE_VERSION, alternate = FEATURED_PRODUCT_PICTURE_VERSION)
    private int mPictureVersion;
    @SerializedName(PRODUCT_PRICE)
    private String mPrice;
    @SerializedName(PRODUCT_PRICE_CODE)
    private String mPriceCode;
    @SerializedName(PRODUCT_ITEM_NUMBER)
    private String mItemNumber;
    @SerializedName(PRODUCT_SEARCH_MYRATING)
    private int mMyRating;
    @SerializedName(PRODUCT_SEARCH_RATING)
    private int mRating;
    @SerializedName("FeaturedProdLogo")
    private String prodLogo;

    /**
     * Raw preference group text, passed unchanged to the inherited loadPreferenceFlags(String)
     * after the flag-based groups are added.
     */
    @SerializedName(PRODUCT_PREFERENCE_GROUP)
    public String prefGroups;

    private ArrayList<ProductImage> mImages = new ArrayList<>();

    @SerializedName(PRODUCT_FLAGS)
    private int mFlags;

    /**
     * Set directly or through setImageUrl(Resolution), which stores the result of defineImageUrl.
     */
    private String mImageUrl;

    private boolean mChecked = false;

    @Override
    public String getIdforDatabase() {
        return String.valueOf(mId);
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public int getSupplierId() {
        return mSupplierId;
    }

    public void setSupplierId(int supplierId) {
        this.mSupplierId = supplierId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public int getPictureVersion() {
        return mPictureVersion;
    }

    public void setPictureVersion(int mPictureVersion) {
        this.mPictureVersion = mPictureVersion;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String mPrice) {
        this.mPrice = mPrice;
    }

    public String getItemNumber() {
        return mItemNumber;
    }

    public void setItemNumber(String mItemNumber) {
        this.mItemNumber = mItemNumber;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String url) {
        this.mImageUrl = url;
    }

    /**
     * Builds the address for the given resolution and stores it, replacing any earlier URL. The
     * supplier id and id must already be set, or the URL carries 0 for them.
     */
    public void setImageUrl(Resolution resolution) {
        this.setImageUrl(defineImageUrl(resolution));
    }

    public void setPriceCode(String priceCode) {
        this.mPriceCode = priceCode;
    }

    public String getPriceCode() {
        return this.mPriceCode;
    }

    public int getRating() {
        return mRating;
    }

    /**
     * Null or empty input stores 0, and so does text that Integer.parseInt rejects, such as "4.5"
     * or "abc"; "4" stores 4. Gson fills mRating straight from key R without going through this
     * setter.
     */
    public void setRating(String rating) {
        if (Util.isEmptyOrNull(rating)) {
            mRating = 0;
        } else {
            try {
                mRating = Integer.parseInt(rating);
            } catch (NumberFormatException e) {
                mRating = 0;
            }
        }
    }

    public int getMyRating() {
        return mMyRating;
    }

    /**
     * Follows the same parsing rules as setRating, applied to the value read from key MyR.
     */
    public void setMyRating(String myRating) {
        if (Util.isEmptyOrNull(myRating)) {
            mMyRating = 0;
        } else {
            try {
                mMyRating = Integer.parseInt(myRating);
            } catch (NumberFormatException e) {
                mMyRating = 0;
            }
        }
    }

    /**
     * Appends the supplier id, product id and resolution size as the S, P and R query values. For
     * supplier 12, product 345 and MEDIUM, the query ends S=12&P=345&R=300.
     */
    public String defineImageUrl(Resolution resolution) {
        StringBuilder Url = new StringBuilder("https://www.catalog.example/app/m.dll/MApp_ProdPic?S=");
        Url.append(this.getSupplierId());
        Url.append("&P=").append(this.getId());
        Url.append("&R=").append(resolution.size);
        return Url.toString();
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    /**
     * Returns the held list itself, so callers that add images change this product.
     */
    public ArrayList<ProductImage> getImages() {
        return mImages;
    }

    public void setImages(ArrayList<ProductImage> images) {
        mImages = images;
    }

    public String getProductLogo() {
        return prodLogo;
    }

    /**
     * Size values that defineImageUrl sends as the R parameter, from 1800 for BIG down to 100 for
     * TINY.
     */
    public enum Resolution {

        BIG(1800),
        MEDIUM(300),
        SMALL(150),
        TINY(100);

        final int size;

        Resolution(int size) {
            this.size = size;
        }
    }

    /**
     * Adds FAVORITE when flag 2 is set and NEW when flag 4 is set, in that order. Only then does
     * the inherited string overload add groups from prefGroups, so the flag-based groups come
     * first in the list.
     */
    @Override
    protected void loadPreferenceFlags() {
        if (isFlagChecked(FLAG_FAVORITE_PRODUCT)) {
            getPreferenceGroupList().add(PreferenceGroup
                    .getPreferenceGroup(PreferenceGroup.PreferenceGroupType.FAVORITE));
        }
        if (isFlagChecked(FLAG_NEW_PRODUCT)) {
            getPreferenceGroupList().add(PreferenceGroup
                    .getPreferenceGroup(PreferenceGroup.PreferenceGroupType.NEW));
        }
        loadPreferenceFlags(prefGroups);
    }


    public void setFlags(int flags) {
        this.mFlags = flags;
    }

    public boolean isFlagChecked(int flag) {
        return FlagHelper.isFlagChecked(mFlags, flag);
    }

    /**
     * Stores whatever FlagHelper.checkFlag returns, so later isFlagChecked calls and the next
     * loadPreferenceFlags see the change.
     */
    public void checkFlag(int flag, boolean checked) {
        this.mFlags = FlagHelper.checkFlag(mFlags, flag, checked);
    }


    /**
     * Compares ids only. A search result and a featured entry with the same product id are equal
     * even when their other fields differ.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Product && ((Product) obj).getId() == mId;
    }

}
