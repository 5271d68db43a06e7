package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.utils.Util;
import com.zenvonor.mobile.webservices.JSONElements;
import com.zenvonor.mobile.webservices.JSONParserListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

/**
 * The detailed attributes of a product that needs to be displayed in
 * ProductDetailFragment.
 * 
 */
public class ProductDetail extends Product implements JSONElements, JSONParserListener, Serializable {

  private static final transient String PICTURE_INDEXES_ARRAY = "PicIndexes";
  private static final transient String COLORS = "Colors";

  private static final transient String THEMES = "Themes";

  private static final transient String SPECIAL_CNT = "SpecialsCnt";
  private static final transient String IMPRINT_INFO = "ImprintInfo";
  private static final transient String ALERT_PROD_UPDATE = "AlertProdUpdate";
  private static final transient String ALERT_PROD_PRICE_CHG = "AlertProdPriceChg";
  private static final transient String ALERT_PROD_NEW_SPECIAL = "AlertProdNewSpecial";
  private static final transient String ALERT_PROD_DISCONTINUED = "AlertProdDiscontinued";
  private static final transient String NEW_PRODUCT = "NewProduct";
  private static final transient String POPULAR = "Popular";
  private static final transient String PREFERRED_PRODUCT = "PreferredProduct";

  private static final transient String SHOW_LIST_PRICES = "ShowListPrices";
  private static final transient String ADDITIONAL_INFO = "AdditionalInfo";
  private static final transient String PACKAGING = "Packaging";
  private static final transient String PROD_TIME = "ProdTime";
  private static final transient String COMMENT = "Comment";
  private static final transient String PRODUCT_COMPLIANCE = "ProductCompliance";

  private static final transient String KEYWORDS = "Keywords";

  private static final transient String CATEGORY = "Category";

  private static final transient String LINE_NAME = "LineName";

  private static final transient String SUPP_NAME = "SuppName";

  public static final transient String PROFITS = "Profit";
  public static final transient String QUANTITIES = "Qty";
  public static final transient String SELLING_PRICES = "Prc";
  public static final transient String LIST_PRICES = "ListPrc";
  public static final transient String NET_PRICES = "Net";
  public static final transient String PIECES_PER_UNIT = "PiecesPerUnit";
  public static final transient String PREF_GROUP_ARRAY = "PrefGroupArray";
  private static final transient String PR_NAME = "PrName";

  private static final transient String SAMPLE_QTY = "SampleQty";
  private static final transient String SAMPLE_LOC = "SampleLoc";

  private static final transient String ADDITIONAL_CHARGES = "AdditionalCharges";
  private static final transient String PRODUCT_HTML = "ProductHTML";

  private static final transient String INTERNAL_REF_NUM = "InternalRefNum";
  private static final transient String CARTON_H = "CartonH";
  private static final transient String CARTON_L = "CartonL";
  private static final transient String CARTON_W = "CartonW";
  private static final transient String EMAIL_W_S_LINK = "EmailWSLink";
  private static final transient String MY_RATING = "MyRating";
  private static final transient String NOTE = "Note";
  private static final transient String ORIGIN = "Origin";
  private static final transient String PRICING_NOTE = "PricingNote";
  private static final transient String RATING = "Rating";
  private static final transient String SHIP_POINT_COUNTRY = "ShipPointCountry";
  private static final transient String SHIP_POINT_ZIP = "ShipPointZip";
  private static final transient String UNIT_PER_CTN = "UnitsPerCtn";
  private static final transient String VDS_MSG = "VDSMsg";
  private static final transient String VDS_URL = "VDSURL";
  private static final transient String VERIFIED = "Verified";
  private static final transient String WARNING_MSG = "WarningMsg";
  private static final transient String WEIGHT_PER_CTN = "WeigthPerCtn";
  private static final long serialVersionUID = 3441519713984814239L;
  @SerializedName("PicIndexes")
  private int[] picInidexesString;
  @SerializedName("UnitsPerCtn")
  private String mUnitsPerCtn;
  @SerializedName("WeigthPerCtn")
  private String mWeightPerCtn;
  @SerializedName("CartonL")
  private String mCartonL;

  @SerializedName("CartonW")
  private String mCartonW;

  @SerializedName("CartonH")
  private String mCartonH;

  private static final transient String SOCIAL_RESP_CAUSES = "SocialRespCauses";

  @SerializedName("SocialRespCauses")
  private String mSocialRespCauses;

  @SerializedName("VDSURL")
  private String mVdsUrl;

  @SerializedName("Origin")
  private String mOrigin;

  @SerializedName("VDSMsg")
  private String mVdsMessage;

  @SerializedName("WarningMsg")
  private String mWarningMessage;

  @SerializedName("ShipPointZip")
  private String mShipPointZip;
  @SerializedName("ShipPointCountry")
  private String mShipPointCountry;
  @SerializedName("Popular")
  private boolean mPopular;

  @SerializedName("InternalRefNum")
  private String mInternalRefNum;

  @SerializedName("SpecialsCnt")
  private int mSpecialCnt;

  @SerializedName("ShowListPrices")
  private boolean mShowListProduct;

  @SerializedName("AlertProdDiscontinued")
  private boolean mAlertDiscontinued;
  @SerializedName("AlertProdNewSpecial")
  private boolean mAlertGoesSpecial;
  @SerializedName("AlertProdPriceChg")
  private boolean mAlertPriceChanged;
  @SerializedName("AlertProdUpdate")
  private boolean mAlertUpdate;
  @SerializedName("NewProduct")
  private boolean mNewProduct;
  @SerializedName("PreferredProduct")
  private boolean mPreferredProduct;
  @SerializedName("Category")
  private String mCategory;
  /**
   * Read from the "SPC" key, the same value as the SPC constant declared below.
   */
  @SerializedName("SPC")
  private String mSageProductCode;
  @SerializedName("Verified")
  private boolean mVerified;
  @SerializedName("Colors")
  private String mColours;
  @SerializedName("Themes")
  private String mThemes;
  @SerializedName("ImprintInfo")
  private String mImprintInfo;
  @SerializedName("AdditionalInfo")
  private String mAdditionalInfo;
  @SerializedName("Packaging")
  private String mPackaging;
  @SerializedName("ProductCompliance")
  private String mProductCompliance;
  @SerializedName("Comment")
  private String mComment;
  @SerializedName("ProdTime")
  private String mProductionTime;
  @SerializedName("Keywords")
  private String mKeywords;
  @SerializedName("LineName")
  private String mLineName;
  @SerializedName("SuppName")
  private String mSupplierName;
  @SerializedName("CatPage")
  private String mCatalogPage;
  @SerializedName("CatYear")
  private int mCatalogYear;
  @SerializedName("CatExpDate")
  private Date mCatalogExpirationDate;
  @SerializedName("AdditionalCharges")
  private String mAdditionalCharges;
  @SerializedName("EmailWSLink")
  private String mEmailWSLink;
  @SerializedName("Rating")
  private int mRating;
  @SerializedName("MyRating")
  private int mMyRating;
  @SerializedName("ListPrc")
  private String[] mListPrice;

  @SerializedName("Net")
  private String[] mNetPrice;
  @SerializedName("Profit")
  private String[] mProfits;
  @SerializedName("Qty")
  private String[] mQuantity;
  @SerializedName("Prc")
  private String[] mSellingPrice;
  @SerializedName("PiecesPerUnit")
  private String[] mPiecesPerUnit;
  @SerializedName("SampleQty")
  private int mSampleQty;
  @SerializedName("SampleLoc")
  private String mSampleLocation;
  @SerializedName("Note")
  private String mNote;
  @SerializedName("PricingNote")
  private String mPricingNote;
  @SerializedName("ProductHTML")
  private String mProductDetailHTML;

  private int mExhibitorId;

  private final static transient String SPC = "SPC";

  /**
   * Get the category to which the product belongs.
   * 
   * @return returns category of product.
   */
  public String getCategory() {
    return mCategory;
  }

  /**
   * Get the SPC code applicable for the product.
   * 
   * @return returns SPC code value.
   * 
   */
  public String getSageProductCode() {
    return mSageProductCode;
  }

  /**
   * Check whether the product is verified.
   * 
   * @return true if it is verified.
   */
  public boolean isVerified() {
    return mVerified;
  }

  /**
   * Check whether the product is new or not.
   * 
   * @return true if it is new.
   */
  public boolean isNewProduct() {
    return mNewProduct;
  }

  /**
   * Check whether the product is on special on not.
   * 
   * @return true if it is on special.
   */
  public boolean isSpecialAvailable() {
    // A product counts as on special when it has at least one special, so any count of 1 or more
    // returns true.
    return mSpecialCnt > 0;
  }

  /**
   * Check whether product is popular or not.
   * 
   * @return true if the product is popular.
   */
  public boolean isPopular() {
    return mPopular;
  }

  /**
   * sets product as favourite.
   * 
   * @param status - favorite status.
   */
  public void setPreferredProduct(boolean status) {
    mPreferredProduct = status;
  }

  /**
   * Check whether the product is marked as favorite or not.
   * 
   * @return true if it is favorite product.
   */
  public boolean isPreferredProduct() {
    return mPreferredProduct;
  }

  /**
   * Get the colours of the product
   * 
   * @return colours of product as String.
   */
  public String getColours() {
    return mColours;
  }

  /**
   * Get themes of the product.
   * 
   * @return themes of product as String.
   */
  public String getThemes() {
    return mThemes;
  }

  /**
   * Get the imprint info of the product.
   * 
   * @return returns imprint information as String.
   */
  public String getImprintInfo() {
    return mImprintInfo;
  }

  /**
   * Get the additional information of the product.
   * 
   * @return return the additional information.
   */
  public String getAdditionalInfo() {
    return mAdditionalInfo;
  }

  /**
   * Get the packaging information of the product.
   * 
   * @return returns the packaging information.
   */
  public String getPackaging() {
    return mPackaging;
  }

  /**
   * Get the product compliance information of the product.
   * 
   * @return returns the product compliance information.
   */
  public String getProductCompliance() {
    return mProductCompliance;
  }

  /**
   * Get the comment associated with the product.
   * 
   * @return returns the comment of the product.
   */
  public String getComment() {
    return mComment;
  }

  /**
   * Get the production time of the product.
   * 
   * @return returns the production time of the product.
   */
  public String getProductionTime() {
    return mProductionTime;
  }

  /**
   * Get the key words assigned to the product.
   * 
   * @return returns key words of the product.
   */
  public String getKeywords() {
    return mKeywords;
  }

  /**
   * Get the line name of the product.
   * 
   * @return returns the line name.
   */
  public String getLineName() {
    return mLineName;
  }

  /**
   * Get the supplier name of the product.
   * 
   * @return returns the supplier name.
   */
  public String getSupplierName() {
    return mSupplierName;
  }

  /**
   * Get the catalog page.
   * 
   * @return returns the catalog page.
   */
  public String getCatalogPage() {
    return mCatalogPage;
  }

  /**
   * Get the catalog year.
   * 
   * @return returns the catalog year.
   */
  public int getCatalogYear() {
    return mCatalogYear;
  }

  /**
   * Get the catalog expiration date.
   * 
   * @return returns the catalog expiration date.
   */
  public Date getCatalogExpirationDate() {
    return mCatalogExpirationDate;
  }

  /**
   * Returns the exhibitor id.
   * 
   * @return - exhibitor id.
   */
  public int getExhibitorId() {
    return mExhibitorId;
  }

  /**
   * Sets the exhibitor id.
   * 
   * @param pExhibitorId - exhibitor id.
   */
  public void setExhibitorId(int pExhibitorId) {
    this.mExhibitorId = pExhibitorId;
  }

  /*
   * utility method to get the element of the given array after converting users one-based-index the proper
   * zero-based-index.
   */
  private static String get(String[] pValues, int pIndex) {
    // Callers pass a one-based index. An index of 0 becomes -1 and throws
    // ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
    final int index = getRealIndex(pIndex);
    return pValues[index];
  }

  private static boolean isEmpty(String pString) {
    // The response fills unused price-break cells with "&nbsp;", so that value counts as empty
    // along with null and "".
    return Util.isEmptyOrNull(pString) || pString.equals("&nbsp;");
  }

  /**
   * Returns the quantity at the index position.
   * 
   * @param pIndex - index position.
   * @return - quantity value.
   */
  public String getQuantity(int pIndex) {
    return get(mQuantity, pIndex);
  }

  /**
   * sets the net price list.
   * 
   * @param pNetPrice - net price list to set.
   */
  public void setNetPrice(String[] pNetPrice) {
    mNetPrice = pNetPrice;
  }

  /**
   * Returns the net price for the quantity at the index position.
   * 
   * @param pIndex - index position.
   * @return - net price at the index position.
   */
  public String getNetPrice(int pIndex) {
    return get(mNetPrice, pIndex);
  }

  /**
   * Returns the profit at the index position.
   * 
   * @param pIndex - index position.
   * @return - profit value.
   */
  public String getProfit(int pIndex) {
    return get(mProfits, pIndex);
  }

  /**
   * Returns the selling price at the index position.
   * 
   * @param pIndex - index position.
   * @return - selling price at the index position.
   */
  public String getSellingPrice(int pIndex) {
    return get(mSellingPrice, pIndex);
  }

  /**
   * Returns the list price for the quantity at the index position.
   * 
   * @param pIndex - index position.
   * @return - list price at the index position.
   */
  public String getListPrice(int pIndex) {
    return get(mListPrice, pIndex);
  }

  /**
   * sets the additional charges.
   * 
   * @param pAdditionalCharges - value to set.
   */
  public void setAdditionalCharges(String pAdditionalCharges) {
    mAdditionalCharges = pAdditionalCharges;
  }

  /**
   * Returns the additional charges for the product.
   * 
   * @return - additional charges for the product.
   */
  public String getAdditionalCharges() {
    return mAdditionalCharges;
  }

  /**
   * Returns the email link needed for email a supplier web service.
   * 
   * @return - web service email link.
   */
  public String getEmailWSLink() {
    return mEmailWSLink;
  }

  /**
   * Returns the product rating.
   * 
   * @return - product rating value.
   */
  @Override
  public int getRating() {
    return mRating;
  }

  /**
   * Sets the product rating.
   * 
   * @param pRating - rating value to set.
   */
  @Override
  public void setRating(String pRating) {

    // A null argument throws NullPointerException here. Any text that is not an integer falls back
    // to a rating of 0.
    if (pRating.isEmpty()) {
      mRating = 0;
    }
    else {
      try {
        mRating = Integer.parseInt(pRating);
      } catch (final NumberFormatException e) {
        mRating = 0;
      }
    }
  }

  /**
   * Returns the user's rating for this product.
   * 
   * @return - user's rating for the product.
   */
  @Override
  public int getMyRating() {
    return mMyRating;
  }

  /**
   * sets user's rating for this product.
   * 
   * @param pMyRating - rating value to set.
   */
  @Override
  public void setMyRating(String pMyRating) {
    // Same rule as setRating: null throws, and an empty or non-numeric string gives 0.
    if (pMyRating.isEmpty()) {
      mMyRating = 0;
    }
    else {
      try {
        mMyRating = Integer.parseInt(pMyRating);
      } catch (final NumberFormatException e) {
        mMyRating = 0;
      }
    }
  }

  public void setMyRating(int rating) {
    mMyRating = rating;

  }

  @Override
  public void parseJSONData(String pDataType, JSONObject pJSonObject) {
    // Only the HTML block is taken from this object. optString returns "" when the key is absent,
    // so the stored value is empty rather than null.
    setProductDetailHTML(pJSonObject.optString(PRODUCT_HTML));

  }

  /**
   * sets product detail HTML.
   * 
   * @param pProductDetail - product detail HTML.
   */
  public void setProductDetailHTML(String pProductDetail) {
    mProductDetailHTML = pProductDetail;
  }

  /**
   * Returns the product detail HTML.
   * 
   * @return - product detail HTML.
   */
  public String getProductDetailHTML() {
    return mProductDetailHTML;
  }

  /**
   * Checks whether the show list product flag set or not.
   * 
   * @return true if flag is set, otherwise false.
   */
  public boolean isShowListProduct() {
    return mShowListProduct;
  }

  @Override
  protected void loadPreferenceFlags() {
    // The inherited groups are loaded first. The groups derived from this product's flags are then
    // appended in order: verified, favorite, new, special, popular.
    loadPreferenceFlags(prefGroups);
    ArrayList<PreferenceGroup> selectedPrefGroup = getPreferenceGroupList();
    if (isVerified()) {
      selectedPrefGroup.add(PreferenceGroup.getPreferenceGroup(PreferenceGroup.PreferenceGroupType.VERIFIED));
    }
    if (isPreferredProduct()) {
      selectedPrefGroup.add(PreferenceGroup.getPreferenceGroup(PreferenceGroup.PreferenceGroupType.FAVORITE));
    }
    if (isNewProduct()) {
      selectedPrefGroup.add(PreferenceGroup.getPreferenceGroup(PreferenceGroup.PreferenceGroupType.NEW));
    }
    if (isSpecialAvailable()) {
      selectedPrefGroup.add(PreferenceGroup.getPreferenceGroup(PreferenceGroup.PreferenceGroupType.SPECIAL));
    }
    if (isPopular()) {
      selectedPrefGroup.add(PreferenceGroup.getPreferenceGroup(PreferenceGroup.PreferenceGroupType.POPULAR));
    }
  }

  /*
   * Returns the number of valid values for quantity.(ignoring those having empty string).
   */
  public int getListPricesQuantity() {
    // The count starts at the array length and subtracts each empty or "&nbsp;" slot. For example,
    // {"100","250","&nbsp;",""} gives 2. A null mQuantity throws NullPointerException.
    int validElements = mQuantity.length;
    for (String quantityAtIndex : mQuantity) {
      if (isEmpty(quantityAtIndex)) {
        --validElements;
      }
    }
    return validElements;
  }

  public int getSampleQty() {
    return mSampleQty;
  }

  public void setSampleQty(int pSampleQty) {
    mSampleQty = pSampleQty;
  }

  public String getSampleLocation() {
    return mSampleLocation;
  }

  public void setSampleLocation(String pSampleLocation) {
    mSampleLocation = pSampleLocation;
  }

  public String getInternalRefNum() {
    return mInternalRefNum;
  }

  public void setInternalRefNum(String pInternalRefNum) {
    mInternalRefNum = pInternalRefNum;
  }

  public String getNote() {
    return mNote;
  }

  public void setNote(String pNote) {
    mNote = pNote;
  }

  public boolean isAlertUpdate() {
    return mAlertUpdate;
  }

  public void setAlertUpdate(boolean pAlertUpdate) {
    mAlertUpdate = pAlertUpdate;
  }

  public boolean isAlertPriceChanged() {
    return mAlertPriceChanged;
  }

  public void setAlertPriceChanged(boolean pAlertPriceChanged) {
    mAlertPriceChanged = pAlertPriceChanged;
  }

  public boolean isAlertGoesSpecial() {
    return mAlertGoesSpecial;
  }

  public void setAlertGoesSpecial(boolean pAlertGoesSpecial) {
    mAlertGoesSpecial = pAlertGoesSpecial;
  }

  public boolean isAlertDiscontinued() {
    return mAlertDiscontinued;
  }

  public void setAlertDiscontinued(boolean pAlertDiscontinued) {
    mAlertDiscontinued = pAlertDiscontinued;
  }

  public int getSpecialCount() {
    return mSpecialCnt;
  }

  public void setSpecialCount(int pSpecialCount) {
    mSpecialCnt = pSpecialCount;
  }

  public String getVdsUrl() {
    return mVdsUrl;
  }

  public String getShipPointZip() {
    return mShipPointZip;
  }

  public String getShipPointCountry() {
    return mShipPointCountry;
  }

  public String getOrigin() {
    return mOrigin;
  }

  public String getUnitsPerCtn() {
    return mUnitsPerCtn;
  }

  public String getWeightPerCtn() {
    return mWeightPerCtn;
  }

  public String getCartonL() {
    return mCartonL;
  }

  public String getCartonW() {
    return mCartonW;
  }

  public String getCartonH() {
    return mCartonH;
  }

  public ShippingData getShippingData() {
    ShippingData pShippingData = new ShippingData();
    pShippingData.setShipZipCode(getShipPointZip());
    // Only the first price break (one-based index 1) sets the shipping quantity.
    pShippingData.setQuantity(Util.getNumericValue(getQuantity(1)));
    pShippingData.setUnits(Util.getNumericValue(getUnitsPerCtn()));
    pShippingData.setCartonH(Util.getNumericValue(getCartonH()));
    pShippingData.setCartonL(Util.getNumericValue(getCartonL()));
    pShippingData.setCartonW(Util.getNumericValue(getCartonW()));
    // Weight is passed on as the raw string, while the other dimensions are converted to numbers
    // first.
    pShippingData.setWeight(getWeightPerCtn());
    return pShippingData;
  }

  public String getVdsMessage() {
    return mVdsMessage;
  }

  public String getWarningMessage() {
    return mWarningMessage;
  }

  public String getSocialRespCauses() {
    return mSocialRespCauses;
  }

  public int[] getPicInidexesString() {
    return picInidexesString;
  }

  /**
   * Counts the non-empty net price entries.
   * 
   * @return the number of columns to display in the price chart table
   */
  public int getNumberOfColumns() {
    // A missing net price array means zero columns. A null element inside the array counts as
    // empty.
    if (mNetPrice == null) {
      return 0;
    }
    int cols = 0;
    for (String col : mNetPrice) {
      // Like the quantity count, this check treats "&nbsp;" as an empty column.
      if (!isEmpty(col)) {
        cols++;
      }
    }

    return cols;
  }

  /*
   * The indices passed are based on 1 as first element, the arrays however are zero based. This converts
   * the one-based-index to the actual index you need to use.
   */
  private static int getRealIndex(int pOneBasedIndex) {
    // Converts a one-based index to zero-based: 1 becomes 0, and 3 becomes 2.
    return pOneBasedIndex - 1;
  }
}
