/*
 * Holds one item of a presentation as a Gson-mapped record: its identity, a price grid of parallel
 * per-quantity lists, flat and per-quantity charges with their codes, text blocks, carton and
 * shipping data, and supplier contact details. The string constants are the JSON keys that the
 * SerializedName annotations point at. Images live in a separate list of PresentationItemImage
 * objects. That list is built lazily from the HasImages flags and is written back through two
 * gsonfire method results, which send image data only for slots that changed or moved. The
 * calculate methods fill the tax, total, per-piece, discount and additional-charge lists in place
 * by index. They rely on every per-quantity list sharing one length and one order. Four int fields
 * hold bit flags, each set and tested through a matching check/is pair.
 */
package com.zenvonor.mobile.entities;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.utils.Util;

import io.gsonfire.annotations.ExposeMethodResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Implements Serializable and overrides equals, so identity between instances rests on the
 * presentation item ID alone and not on field contents.
 */
public class PresentationItem implements Serializable {
    /**
     * Each constant is the JSON key of the field or method result that names it below, so changing
     * a value renames that key on the wire.
     */
    public static final String PRES_ITEM_ID = "PresItemID";
    public static final String NAME = "Name";
    public static final String ITEM_NUMBER = "ItemNum";
    public static final String CATEGORY = "Category";
    public static final String IMAGES = "Images";
    public static final String UPDATE_IMAGES = "UpdateImages";
    public static final String DESCRIPTION_HTML = "DescriptionHTML";
    public static final String INCLUDE_ITEM = "IncludeItem";
    public static final String SORT_ORDER = "SortOrder";
    public static final String VDSURL = "VDSURL";
    public static final String QTYS = "Qtys";
    public static final String CAT_PRCS = "CatPrcs";
    public static final String PRICE_CODE = "PriceCode";
    public static final String SELL_PRCS = "SellPrcs";
    public static final String COSTS = "Costs";
    public static final String USE_PR_CODE_FOR_COST = "UsePrCodeForCost";
    public static final String DISCOUNTS = "Discounts";
    public static final String ADD_CHG_TOTALS = "AddChgTotals";
    public static final String TAX_TOTALS = "TaxTotals";
    public static final String TOTALS = "Totals";
    public static final String TOTAL_PER_PCS = "TotalPerPcs";
    public static final String QTY_ADJUST_INFO = "QtyAdjustInfo";
    public static final String PRICE_INCLUDES = "PriceIncludes";
    public static final String SETUP_CHG = "SetupChg";
    public static final String SETUP_CHG_CODE = "SetupChgCode";
    public static final String PLATE_CHG = "PlateChg";
    public static final String PLATE_CHG_CODE = "PlateChgCode";
    public static final String DIE_CHG = "DieChg";
    public static final String DIE_CHG_CODE = "DieChgCode";
    public static final String REPEAT_CHG = "RepeatChg";
    public static final String REPEAT_CHG_CODE = "RepeatChgCode";
    public static final String TOOLING_CHG = "ToolingChg";
    public static final String TOOLING_CHG_CODE = "ToolingChgCode";
    public static final String RESET_CHG = "ResetChg";
    public static final String RESET_CHG_CODE = "ResetChgCode";
    public static final String COPY_CHG = "CopyChg";
    public static final String COPY_CHG_CODE = "CopyChgCode";
    public static final String PMSCHG = "PMSChg";
    public static final String PMSCHG_CODE = "PMSChgCode";
    public static final String ART_CHG = "ArtChg";
    public static final String ART_CHG_CODE = "ArtChgCode";
    public static final String WARNING_LBL = "WarningLbl";
    public static final String PROOF_CHG = "ProofChg";
    public static final String PROOF_CHG_CODE = "ProofChgCode";
    public static final String ADD_CLR_SETUP_CHG = "AddClrSetupChg";
    public static final String ADD_CLR_SETUP_CHG_CODE = "AddClrSetupChgCode";
    public static final String ADD_CLR_RUN_CHGS = "AddClrRunChgs";
    public static final String ADD_CLR_PRICE_CODE = "AddClrPriceCode";
    public static final String ADDITIONAL_COLORS = "AdditionalColors";
    public static final String SPEC_SAMPLE_CHG = "SpecSampleChg";
    public static final String SPEC_SAMPLE_CHG_CODE = "SpecSampleChgCode";
    public static final String SCREEN_CHG = "ScreenChg";
    public static final String SCREEN_CHG_CODE = "ScreenChgCode";
    public static final String SHIP_CHGS = "ShipChgs";
    public static final String CUSTOM_CHGS = "CustomChgs";
    public static final String PROD_ID = "ProdID";
    public static final String HAS_IMAGES = "HasImages";
    public static final String LAST_UPDATE_TIMESTAMP = "LastUpdateTimestamp";
    public static final String LAST_UPDATE_IMAGES = "LastUpdateImages";
    public static final String ENCRYPTED_PROD_ID = "EncryptedProdID";
    public static final String ADDITIONAL_CHARGES_TEXT = "AdditionalChargesText";
    public static final String COLOR_INFO_TEXT = "ColorInfoText";
    public static final String IMPRINT_INFO_TEXT = "ImprintInfoText";
    public static final String PACKAGING_TEXT = "PackagingText";
    public static final String ADD_INFO_TEXT = "AddInfoText";
    public static final String OTHER_CHG_TEXT = "OtherChgText";
    public static final String PRESENTATION_ITEM = "presentation_item";
    public static final String INTERNAL_ITEM_NUM = "InternalItemNum";
    public static final String INTERNAL_REF_NUM = "InternalRefNum";
    public static final String ADD_CHG_ALL_QTY_FLAGS = "AddChgAllQtyFlags";
    public static final String INCLUDE_ADD_CHG_IN_TOTAL = "IncludeAddChgInTotal";
    public static final String UNITS_PER_CTN = "UnitsPerCtn";
    public static final String WEIGHT_PER_CTN = "WeightPerCtn";
    public static final String CARTON_SIZE_H = "CartonSizeH";
    public static final String CARTON_SIZE_W = "CartonSizeW";
    public static final String CARTON_SIZE_L = "CartonSizeL";
    public static final String NOTES = "Notes";
    public static final String SHIP_POINT = "ShipPoint";
    public static final String AUTO_UPDATE_SUPP_INFO = "AutoUpdateSuppInfo";

    //Supplier data
    public static final String SUPP_SAGEID = "SuppSAGEID";
    public static final String SUPP_COMPANY = "SuppCompany";
    public static final String SUPP_LINE = "SuppLine";
    public static final String SUPP_CITY = "SuppCity";
    public static final String SUPP_STATE = "SuppState";
    public static final String SUPP_ZIP = "SuppZip";
    public static final String SUPP_PHONE = "SuppPhone";
    public static final String SUPP_FAX = "SuppFax";
    public static final String SUPP_EMAIL = "SuppEmail";
    public static final String SUPP_WEB = "SuppWeb";

    /**
     * Keys for the four bit-flag fields and the save marker; the flag fields travel as plain ints,
     * with every option packed into one number.
     */
    public static final String SHOW_PRICE_GRID_FLAGS = "ShowPriceGridFlags";
    public static final String SAVE_ITEM = "SaveItem";
    public static final String FORMAT_OPTIONS = "FormatOptions";
    public static final String SHOW_ADD_CHG_FLAGS = "ShowAddChgFlags";

    /**
     * Compared by equals and copied into every image that buildImagesUrl creates, so it must be
     * set before images are built.
     */
    @SerializedName(PRES_ITEM_ID)
    private int mPresItemID;
    @SerializedName(NAME)
    private String mName;
    @SerializedName(ITEM_NUMBER)
    private String mItemNum;
    @SerializedName(CATEGORY)
    private String mCategory;
    /**
     * Holds one Boolean per image slot; its size decides how many PresentationItemImage objects
     * buildImagesUrl creates, and each value becomes that image's has-image state.
     */
    @SerializedName(HAS_IMAGES)
    private ArrayList<Boolean> mHasImages;
    /**
     * Starts empty and carries no SerializedName; getImages fills it on first use. Its list order
     * is the current display order, which hasChanged compares with each image's own index to spot
     * moves.
     */
    private ArrayList<PresentationItemImage> mImages = new ArrayList<>();
    /**
     * Exposed under the Images key. Builds an array as long as mImages. A slot gets the bitmap's
     * base64 text only when hasChanged reports it edited or moved, and gets an empty string
     * otherwise, so unchanged images are not resent. With three images where only the second was
     * edited, only the second entry carries data.
     */
    @ExposeMethodResult(IMAGES)
    public List<String> getImagesAsBase64String() {
        String[] images = new String[mImages.size()];
        for(int i = 0; i < mImages.size(); i++) {
            if (hasChanged(mImages.get(i), i))
                images[i] = mImages.get(i).getBitmapAsBase64();
            else
                images[i] = "";
        }
        return Stream.of(images).collect(Collectors.toList());
    }
    /**
     * Exposed under the UpdateImages key as a Boolean list parallel to Images. It uses the same
     * hasChanged test, so a true entry always lines up with a slot that carries base64 data and a
     * false one with an empty string.
     */
    @ExposeMethodResult(UPDATE_IMAGES)
    public List<Boolean> getUpdateImages() {
        Boolean[] images = new Boolean[mImages.size()];
        for(int i = 0; i < mImages.size(); i++) {
            images[i] = hasChanged(mImages.get(i), i);
        }
        return Stream.of(images).collect(Collectors.toList());
    }
    @SerializedName(LAST_UPDATE_TIMESTAMP)
    private Date mLastUpdateTimestamp;
    /**
     * Kept as a string and stamped into every image by buildImagesUrl.
     */
    @SerializedName(LAST_UPDATE_IMAGES)
    private String mLastUpdateImages;
    @SerializedName(DESCRIPTION_HTML)
    private String mDescriptionHTML;
    @SerializedName(INCLUDE_ITEM)
    private boolean mIncludeItem;
    @SerializedName(SORT_ORDER)
    private int mSortOrder;
    @SerializedName(VDSURL)
    private ArrayList<String> mVDSURLs;
    /**
     * Quantity breaks. Catalog prices, sell prices, costs, discounts and the total lists are read
     * and written with the same index, so entry i in each list belongs to the quantity at
     * mQtys[i].
     */
    @SerializedName(QTYS)
    private ArrayList<Integer> mQtys;
    @SerializedName(CAT_PRCS)
    private ArrayList<Double> mCatPrcs;
    @SerializedName(PRICE_CODE)
    private String mPriceCode;
    @SerializedName(SELL_PRCS)
    private ArrayList<Double> mSellPrcs;
    @SerializedName(COSTS)
    private ArrayList<Double> mCosts;
    @SerializedName(USE_PR_CODE_FOR_COST)
    private boolean mUsePrCodeForCost;
    @SerializedName(DISCOUNTS)
    private ArrayList<Double> mDiscounts;
    @SerializedName(ADD_CHG_TOTALS)
    private ArrayList<Double> mAddChgTotals;
    @SerializedName(TAX_TOTALS)
    private ArrayList<Double> mTaxTotals;
    @SerializedName(TOTALS)
    private ArrayList<Double> mTotals;
    @SerializedName(TOTAL_PER_PCS)
    private ArrayList<Double> mTotalPerPcs;
    @SerializedName(QTY_ADJUST_INFO)
    private String mQtyAdjustInfo;
    /**
     * These four price-adjust keys use string literals rather than class constants, but they map
     * the same way. setPriceAdjust writes all four together.
     */
    @SerializedName("PriceAdjustType")
    private Presentation.PresentationPriceAdjustType mPriceAdjustType;
    @SerializedName("PriceAdjustPercent")
    private String mPriceAdjustPercent;
    @SerializedName("PriceAdjustFixed")
    private String mPriceAdjustFixed;
    @SerializedName("PriceAdjustInfo")
    private String mPriceAdjustInfo;
    @SerializedName(PRICE_INCLUDES)
    private String mPriceIncludes;
    @SerializedName(SETUP_CHG)
    private double mSetupChg;
    @SerializedName(SETUP_CHG_CODE)
    private String mSetupChgCode;
    @SerializedName(PLATE_CHG)
    private double mPlateChg;
    @SerializedName(PLATE_CHG_CODE)
    private String mPlateChgCode;
    @SerializedName(DIE_CHG)
    private double mDieChg;
    @SerializedName(DIE_CHG_CODE)
    private String mDieChgCode;
    @SerializedName(REPEAT_CHG)
    private double mRepeatChg;
    @SerializedName(REPEAT_CHG_CODE)
    private String mRepeatChgCode;
    @SerializedName(TOOLING_CHG)
    private double mToolingChg;
    @SerializedName(TOOLING_CHG_CODE)
    private String mToolingChgCode;
    @SerializedName(RESET_CHG)
    private double mResetChg;
    @SerializedName(RESET_CHG_CODE)
    private String mResetChgCode;
    @SerializedName(COPY_CHG)
    private double mCopyChg;
    @SerializedName(COPY_CHG_CODE)
    private String mCopyChgCode;
    @SerializedName(PMSCHG)
    private double mPMSChg;
    @SerializedName(PMSCHG_CODE)
    private String mPMSChgCode;
    @SerializedName(ART_CHG)
    private double mArtChg;
    @SerializedName(ART_CHG_CODE)
    private String mArtChgCode;
    @SerializedName(PROOF_CHG)
    private double mProofChg;
    @SerializedName(PROOF_CHG_CODE)
    private String mProofChgCode;
    /**
     * Serialized under the WarningLbl key even though the field name differs.
     */
    @SerializedName(WARNING_LBL)
    private String mComplianceWarningLabel;
    @SerializedName(ADD_CLR_SETUP_CHG)
    private double mAddClrSetupChg;
    @SerializedName(ADD_CLR_SETUP_CHG_CODE)
    private String mAddClrSetupChgCode;
    /**
     * One run charge per quantity break. calculateAdditionalCharges multiplies it by that break's
     * quantity and by mAdditionalColors, and ignores the add-charge flags.
     */
    @SerializedName(ADD_CLR_RUN_CHGS)
    private ArrayList<Double> mAddClrRunChgs;
    @SerializedName(ADD_CLR_PRICE_CODE)
    private String mAddClrPriceCode;
    /**
     * Count of extra colors. It scales both the flat additional-color setup charge and each
     * per-quantity run charge, so zero removes both.
     */
    @SerializedName(ADDITIONAL_COLORS)
    private int mAdditionalColors;
    @SerializedName(SPEC_SAMPLE_CHG)
    private double mSpecSampleChg;
    @SerializedName(SPEC_SAMPLE_CHG_CODE)
    private String mSpecSampleChgCode;
    @SerializedName(SCREEN_CHG)
    private double mScreenChg;
    @SerializedName(SCREEN_CHG_CODE)
    private String mScreenChgCode;
    /**
     * Per-quantity shipping charges, added unconditionally into mAddChgTotals at the same index.
     */
    @SerializedName(SHIP_CHGS)
    private ArrayList<Double> mShipChgs;
    /**
     * Each custom charge holds its own list of per-quantity values. calculateAdditionalCharges
     * reads entry i from each one and skips null entries.
     */
    @SerializedName(CUSTOM_CHGS)
    private ArrayList<ItemCustomCharge> mCustomChgs;
    /**
     * When true, calculateTotal adds the matching mAddChgTotals entry before tax is applied.
     */
    @SerializedName(INCLUDE_ADD_CHG_IN_TOTAL)
    private boolean mIncludeAddChgInTotal;
    @SerializedName(ADDITIONAL_CHARGES_TEXT)
    private String mAdditionalChargesText;
    @SerializedName(COLOR_INFO_TEXT)
    private String mColorInfoText;
    @SerializedName(IMPRINT_INFO_TEXT)
    private String mImprintInfoText;
    @SerializedName(PACKAGING_TEXT)
    private String mPackagingText;
    @SerializedName(ADD_INFO_TEXT)
    private String mAddInfoText;
    @SerializedName(OTHER_CHG_TEXT)
    private String mOtherChgText;
    @SerializedName(PROD_ID)
    private int mProdID;
    @SerializedName(ENCRYPTED_PROD_ID)
    private int mEncryptedProdID;
    @SerializedName(INTERNAL_ITEM_NUM)
    private String mInternalItemNum;
    @SerializedName(INTERNAL_REF_NUM)
    private String mInternalRefNum;
    @SerializedName("CatPage")
    private String mCatPage;
    //bit flags
    @SerializedName(ADD_CHG_ALL_QTY_FLAGS)
    private int mAddChgAllQtyFlags;
    @SerializedName("CatYear")
    private int mCatYear;
    @SerializedName("CatExpires")
    private Date mCatExpires;
    //bit flags
    @SerializedName(SHOW_PRICE_GRID_FLAGS)
    private int mShowPriceGridFlags;
    /**
     * Sent under the SaveItem key. It is read and written through hasChanged() and setHasChanged,
     * which are separate from the private static image check of the same name.
     */
    @SerializedName(SAVE_ITEM)
    private boolean mHasChanged;
    //bit flags
    @SerializedName(FORMAT_OPTIONS)
    private int mFormatOptions;
    //bit flags selecting which additional charges apply
    @SerializedName(SHOW_ADD_CHG_FLAGS)
    private int mShowAddChgFlags;
    @SerializedName(UNITS_PER_CTN)
    private int mUnitsPerCtn;
    /**
     * Kept as a string and passed unchanged into ShippingData by getShippingData.
     */
    @SerializedName(WEIGHT_PER_CTN)
    private String mWeightPerCtn;
    @SerializedName(CARTON_SIZE_W)
    private int mCartonSizeW;
    @SerializedName(CARTON_SIZE_L)
    private int mCartonSizeL;
    @SerializedName(CARTON_SIZE_H)
    private int mCartonSizeH;
    @SerializedName(SHIP_POINT)
    private String mShipPoint;
    @SerializedName(NOTES)
    private String mNotes;
    @SerializedName(AUTO_UPDATE_SUPP_INFO)
    private boolean mAutoUpdateSuppInfo;
    //Supplier data
    @SerializedName(SUPP_SAGEID)
    private int mSuppSAGEID;
    @SerializedName(SUPP_COMPANY)
    private String mSuppCompany;
    @SerializedName(SUPP_LINE)
    private String mSuppLine;
    @SerializedName(SUPP_CITY)
    private String mSuppCity;
    @SerializedName(SUPP_STATE)
    private String mSuppState;
    @SerializedName(SUPP_ZIP)
    private String mSuppZip;
    @SerializedName(SUPP_PHONE)
    private String mSuppPhone;
    @SerializedName(SUPP_FAX)
    private String mSuppFax;
    @SerializedName(SUPP_EMAIL)
    private String mSuppEmail;
    @SerializedName(SUPP_WEB)
    private String mSuppWeb;

    public int getPresItemID() {
        return mPresItemID;
    }

    public void setPresItemID(int presItemID) {
        mPresItemID = presItemID;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns mName unless Util.isEmptyOrNull flags it. In that case it returns the
     * R.string.blank_item text resolved through the given context, so the context is needed only
     * for the fallback.
     */
    public String getDisplayName(Context context) {
        return !Util.isEmptyOrNull(mName) ? mName : context.getString(R.string.blank_item);
    }

    public void setName(String name){
        this.mName = name;
    }

    public String getItemNum() {
        return mItemNum;
    }

    public void setItemNum(String itemNum){
        this.mItemNum = itemNum;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category){
        this.mCategory = category;
    }

    public String getDescriptionHTML() {
        return mDescriptionHTML;
    }

    public void setDescriptionHTML(String descriptionHTML){
        this.mDescriptionHTML = descriptionHTML;
    }

    public boolean isIncludeItem() {
        return mIncludeItem;
    }

    public void setIncludeItem(boolean includeItem){
        this.mIncludeItem = includeItem;
    }

    /**
     * Returns the field itself, so a caller who edits the list changes this item.
     */
    public ArrayList<String> getVDSURL() {
        return mVDSURLs;
    }

    public ArrayList<Integer> getQtys() {
        return mQtys;
    }

    /**
     * Reverses the quantity, catalog price, sell price and cost lists in place, all together, so
     * an index still pairs a quantity with its own prices. Only these four lists are reversed.
     * Collections.reverse throws NullPointerException if any of them is null.
     */
    public void reverseGridComponents() {
        Collections.reverse(mQtys);
        Collections.reverse(mCatPrcs);
        Collections.reverse(mSellPrcs);
        Collections.reverse(mCosts);
    }

    public ArrayList<Double> getCatPrcs() {
        return mCatPrcs;
    }

    public String getPriceCode() {
        return mPriceCode;
    }

    public void setPriceCode(String priceCode) {
        this.mPriceCode = priceCode;
    }

    public ArrayList<Double> getSellPrcs() {
        return mSellPrcs;
    }

    public void setSellPrcs(ArrayList<Double> sellPrcs) {
        this.mSellPrcs = sellPrcs;
    }

    public ArrayList<Double> getCosts() {
        return mCosts;
    }

    public void setCosts(ArrayList<Double> costs) {
        this.mCosts = costs;
    }

    public boolean isUsePrCodeForCost() {
        return mUsePrCodeForCost;
    }

    public void setUsePrCodeForCost(boolean usePrCodeForCost) {
        this.mUsePrCodeForCost = usePrCodeForCost;
    }

    public ArrayList<Double> getDiscounts() {
        return mDiscounts;
    }

    public ArrayList<Double> getAddChgTotals() {
        return mAddChgTotals;
    }

    public ArrayList<Double> getTaxTotals() {
        return mTaxTotals;
    }

    public ArrayList<Double> getTotals() {
        return mTotals;
    }

    public ArrayList<Double> getTotalPerPcs() {
        return mTotalPerPcs;
    }

    public Presentation.PresentationPriceAdjustType getPriceAdjustType() {
        return mPriceAdjustType;
    }

    /**
     * Copies the type, percent, fixed amount and info text from one PriceAdjustFields value
     * through the four individual setters.
     */
    public void setPriceAdjust(PriceAdjustFields priceAdjustFields) {
        setPriceAdjustType(priceAdjustFields.getType());
        setPriceAdjustPercent(priceAdjustFields.getPercent());
        setPriceAdjustFixed(priceAdjustFields.getFixed());
        setPriceAdjustInfo(priceAdjustFields.getPriceAdjustInfo());
    }

    public void setPriceAdjustType(Presentation.PresentationPriceAdjustType priceAdjustType) {
        this.mPriceAdjustType = priceAdjustType;
    }

    public String getPriceAdjustPercent() {
        return mPriceAdjustPercent;
    }

    public void setPriceAdjustPercent(String priceAdjustPercent) {
        this.mPriceAdjustPercent = priceAdjustPercent;
    }

    public String getPriceAdjustFixed() {
        return mPriceAdjustFixed;
    }

    public void setPriceAdjustFixed(String priceAdjustFixed) {
        this.mPriceAdjustFixed = priceAdjustFixed;
    }

    public String getPriceAdjustInfo() {
        return mPriceAdjustInfo;
    }

    public void setPriceAdjustInfo(String priceAdjustInfo) {
        this.mPriceAdjustInfo = priceAdjustInfo;
    }

    public String getQtyAdjustInfo() {
        return mQtyAdjustInfo;
    }

    public void setQtyAdjustInfo(String qtyAdjustInfo) {
        this.mQtyAdjustInfo = qtyAdjustInfo;
    }

    public String getPriceIncludes() {
        return mPriceIncludes;
    }

    public void setPriceIncludes(String priceIncludes) {
        this.mPriceIncludes = priceIncludes;
    }

    public double getSetupChg() {
        return mSetupChg;
    }

    public void setSetupChg(double setupChg) {
        this.mSetupChg = setupChg;
    }

    public String getSetupChgCode() {
        return mSetupChgCode;
    }

    public void setSetupChgCode(String setupChgCode) {
        this.mSetupChgCode = setupChgCode;
    }

    public double getScreenChg() {
        return mScreenChg;
    }

    public void setScreenChg(double screenChg) {
        this.mScreenChg = screenChg;
    }

    public String getScreenChgCode() {
        return mScreenChgCode;
    }

    public void setScreenChgCode(String screenChgCode) {
        this.mScreenChgCode = screenChgCode;
    }

    public double getDieChg() {
        return mDieChg;
    }

    public void setDieChg(double dieChg) {
        this.mDieChg = dieChg;
    }

    public String getDieChgCode() {
        return mDieChgCode;
    }

    public void setDieChgCode(String dieChgCode) {
        this.mDieChgCode = dieChgCode;
    }

    public double getPlateChg() {
        return mPlateChg;
    }

    public void setPlateChg(double plateChg) {
        this.mPlateChg = plateChg;
    }

    public String getPlateChgCode() {
        return mPlateChgCode;
    }

    public void setPlateChgCode(String plateChgCode) {
        this.mPlateChgCode = plateChgCode;
    }

    public double getRepeatChg() {
        return mRepeatChg;
    }

    public void setRepeatChg(double repeatChg) {
        this.mRepeatChg = repeatChg;
    }

    public String getRepeatChgCode() {
        return mRepeatChgCode;
    }

    public void setRepeatChgCode(String repeatChgCode) {
        this.mRepeatChgCode = repeatChgCode;
    }

    public double getToolingChg() {
        return mToolingChg;
    }

    public void setToolingChg(double toolingChg) {
        this.mToolingChg = toolingChg;
    }

    public String getToolingChgCode() {
        return mToolingChgCode;
    }

    public void setToolingChgCode(String toolingChgCode) {
        this.mToolingChgCode = toolingChgCode;
    }

    public double getResetChg() {
        return mResetChg;
    }

    public void setResetChg(double resetChg) {
        this.mResetChg = resetChg;
    }

    public String getResetChgCode() {
        return mResetChgCode;
    }

    public void setResetChgCode(String resetChgCode) {
        this.mResetChgCode = resetChgCode;
    }

    public double getCopyChg() {
        return mCopyChg;
    }

    public void setCopyChg(double copyChg) {
        this.mCopyChg = copyChg;
    }

    public String getCopyChgCode() {
        return mCopyChgCode;
    }

    public void setCopyChgCode(String copyChgCode) {
        this.mCopyChgCode = copyChgCode;
    }

    public double getArtChg() {
        return mArtChg;
    }

    public void setArtChg(double artChg) {
        this.mArtChg = artChg;
    }

    public String getArtChgCode() {
        return mArtChgCode;
    }

    public void setArtChgCode(String artChgCode) {
        this.mArtChgCode = artChgCode;
    }

    public double getPMSChg() {
        return mPMSChg;
    }

    public void setPMSChg(double PMSChg) {
        this.mPMSChg = PMSChg;
    }

    public String getPMSChgCode() {
        return mPMSChgCode;
    }

    public void setPMSChgCode(String PMSChgCode) {
        this.mPMSChgCode = PMSChgCode;
    }

    public double getProofChg() {
        return mProofChg;
    }

    public void setProofChg(double proofChg) {
        this.mProofChg = proofChg;
    }

    public String getProofChgCode() {
        return mProofChgCode;
    }

    public void setProofChgCode(String proofChgCode) {
        this.mProofChgCode = proofChgCode;
    }

    public double getSpecSampleChg() {
        return mSpecSampleChg;
    }

    public void setSpecSampleChg(double specSampleChg) {
        this.mSpecSampleChg = specSampleChg;
    }

    public String getSpecSampleChgCode() {
        return mSpecSampleChgCode;
    }

    public void setSpecSampleChgCode(String specSampleChgCode) {
        this.mSpecSampleChgCode = specSampleChgCode;
    }

    public double getAddClrSetupChg() {
        return mAddClrSetupChg;
    }

    public void setAddClrSetupChg(double addClrSetupChg) {
        this.mAddClrSetupChg = addClrSetupChg;
    }

    public String getAddClrSetupChgCode() {
        return mAddClrSetupChgCode;
    }

    public void setAddClrSetupChgCode(String addClrSetupChgCode) {
        this.mAddClrSetupChgCode = addClrSetupChgCode;
    }

    public ArrayList<Double> getAddClrRunChgs() {
        return mAddClrRunChgs;
    }

    public String getAddClrPriceCode() {
        return mAddClrPriceCode;
    }

    public void setAddClrPriceCode(String addClrPriceCode) {
        this.mAddClrPriceCode = addClrPriceCode;
    }

    public int getAdditionalColors() {
        return mAdditionalColors;
    }

    public void setAdditionalColors(int additionalColors) {
        this.mAdditionalColors = additionalColors;
    }

    public ArrayList<Double> getShipChgs() {
        return mShipChgs;
    }

    public ArrayList<ItemCustomCharge> getCustomChgs() {
        return mCustomChgs;
    }

    public boolean isIncludeAddChgInTotal() {
        return mIncludeAddChgInTotal;
    }

    public void setIncludeAddChgInTotal(boolean mIncludeAddChgInTotal) {
        this.mIncludeAddChgInTotal = mIncludeAddChgInTotal;
    }

    public String getOtherChgText() {
        return mOtherChgText;
    }

    public void setOtherChgText(String otherChgText) {
        this.mOtherChgText = otherChgText;
    }

    public String getColorInfoText() {
        return mColorInfoText;
    }

    public void setColorInfoText(String colorInfoText) {
        this.mColorInfoText = colorInfoText;
    }

    public String getImprintInfoText() {
        return mImprintInfoText;
    }

    public void setImprintInfoText(String imprintInfoText) {
        this.mImprintInfoText = imprintInfoText;
    }

    public String getPackagingText() {
        return mPackagingText;
    }

    public void setPackagingText(String packagingText) {
        this.mPackagingText = packagingText;
    }

    public String getAddInfoText() {
        return mAddInfoText;
    }

    public void setAddInfoText(String addInfoText) {
        this.mAddInfoText = addInfoText;
    }

    public String getComplianceWarningLabel() {
        return mComplianceWarningLabel;
    }

    public void setComplianceWarningLabel(String complianceWarningLabel) {
        this.mComplianceWarningLabel = complianceWarningLabel;
    }

    public int getProdID() { return mProdID; }

    public int getEncryptedProdID() { return mEncryptedProdID; }

    public String getInternalItemNum() { return mInternalItemNum; }
    public void setInternalItemNum(String internalItemNum) { mInternalItemNum = internalItemNum; }

    public String getInternalRefNum() {
        return mInternalRefNum;
    }

    public void setInternalRefNum(String mInternalRefNum) {
        this.mInternalRefNum = mInternalRefNum;
    }

    public String getCatPage() {
        return mCatPage;
    }

    public void setCatPage(String mCatPage) {
        this.mCatPage = mCatPage;
    }

    public int getCatYear() {
        return mCatYear;
    }

    /**
     * Reports the SaveItem flag from serialized data or setHasChanged; it is unrelated to the
     * per-image change test below.
     */
    public boolean hasChanged() {
        return mHasChanged;
    }

    public void setHasChanged(boolean hasChanged) {
        this.mHasChanged = hasChanged;
    }

    public void setCatYear(int catYear) {
        this.mCatYear = catYear;
    }

    public Date getCatExpires() {
        return mCatExpires;
    }

    public void setCatExpires(Date catExpires) {
        this.mCatExpires = catExpires;
    }

    public String getShipPoint() {
        return mShipPoint;
    }

    public void setShipPoint(String mShipPoint) {
        this.mShipPoint = mShipPoint;
    }

    public int getUnitsPerCtn() {
        return mUnitsPerCtn;
    }

    public void setUnitsPerCtn(int mUnitsPerCtn) {
        this.mUnitsPerCtn = mUnitsPerCtn;
    }

    public String getWeightPerCtn() {
        return mWeightPerCtn;
    }

    public void setWeightPerCtn(String mWeightPerCtn) {
        this.mWeightPerCtn = mWeightPerCtn;
    }

    public int getCartonSizeL() {
        return mCartonSizeL;
    }

    public void setCartonSizeL(int mCartonSizeL) {
        this.mCartonSizeL = mCartonSizeL;
    }

    public int getCartonSizeW() {
        return mCartonSizeW;
    }

    public void setCartonSizeW(int mCartonSizeW) {
        this.mCartonSizeW = mCartonSizeW;
    }

    public int getCartonSizeH() {
        return mCartonSizeH;
    }

    public void setCartonSizeH(int mCartonSizeH) {
        this.mCartonSizeH = mCartonSizeH;
    }

    public int getSuppSAGEID() {
        return mSuppSAGEID;
    }

    public void setSuppSAGEID(int mSuppSAGEID) {
        this.mSuppSAGEID = mSuppSAGEID;
    }

    public String getSuppCompany() {
        return mSuppCompany;
    }

    public void setSuppCompany(String mSuppCompany) {
        this.mSuppCompany = mSuppCompany;
    }

    public String getSuppLine() {
        return mSuppLine;
    }

    public void setSuppLine(String mSuppLine) {
        this.mSuppLine = mSuppLine;
    }

    public String getSuppCity() {
        return mSuppCity;
    }

    public void setSuppCity(String mSuppCity) {
        this.mSuppCity = mSuppCity;
    }

    public String getSuppState() {
        return mSuppState;
    }

    public void setSuppState(String mSuppState) {
        this.mSuppState = mSuppState;
    }

    public String getSuppZip() {
        return mSuppZip;
    }

    public void setSuppZip(String mSuppZip) {
        this.mSuppZip = mSuppZip;
    }

    public String getSuppPhone() {
        return mSuppPhone;
    }

    public void setSuppPhone(String mSuppPhone) {
        this.mSuppPhone = mSuppPhone;
    }

    public String getSuppFax() {
        return mSuppFax;
    }

    public void setSuppFax(String mSuppFax) {
        this.mSuppFax = mSuppFax;
    }

    public String getSuppEmail() {
        return mSuppEmail;
    }

    public void setSuppEmail(String mSuppEmail) {
        this.mSuppEmail = mSuppEmail;
    }

    public String getSuppWeb() {
        return mSuppWeb;
    }

    public void setSuppWeb(String mSuppWeb) {
        this.mSuppWeb = mSuppWeb;
    }

    public boolean isAutoUpdateSuppInfo() {
        return mAutoUpdateSuppInfo;
    }

    public void setAutoUpdateSuppInfo(boolean mAutoUpdateSuppInfo) {
        this.mAutoUpdateSuppInfo = mAutoUpdateSuppInfo;
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String mNotes) {
        this.mNotes = mNotes;
    }

    /**
     * True only when every bit of flag is set. With flags 0b0110, flag 0b0010 gives true and flag
     * 0b0011 gives false. A flag of 0 always gives true.
     */
    public boolean isShowPriceVisible(int flag) {
        return (mShowPriceGridFlags & flag) == flag;
    }

    /**
     * Sets the bits of flag when checked and clears them otherwise, leaving other bits alone. With
     * flags 0b0110, clearing 0b0010 leaves 0b0100.
     */
    public void checkShowPriceOption(int flag, boolean checked) {
        mShowPriceGridFlags = checked ? (mShowPriceGridFlags | flag) : (mShowPriceGridFlags & ~flag);
    }

    /**
     * Same all-bits test as isShowPriceVisible, applied to mAddChgAllQtyFlags.
     */
    public boolean isAddChgAllQtyFlagChecked(int flag) {
        return (mAddChgAllQtyFlags & flag) == flag;
    }

    /**
     * Sets or clears only the given bits of mAddChgAllQtyFlags.
     */
    public void checkAddChgAllQtyFlag(int flag, boolean checked) {
        mAddChgAllQtyFlags = checked ? (mAddChgAllQtyFlags | flag) : (mAddChgAllQtyFlags & ~flag);
    }

    /**
     * Same all-bits test, applied to mShowAddChgFlags. calculateAdditionalCharges calls it once
     * per flat charge type to decide whether that charge counts.
     */
    public boolean isAddChgFlagChecked(int flag) {
        return (mShowAddChgFlags & flag) == flag;
    }

    /**
     * Sets or clears only the given bits of mShowAddChgFlags. The new state affects totals only
     * after calculateAdditionalCharges runs again.
     */
    public void checkAddChgFlag(int flag, boolean checked) {
        mShowAddChgFlags = checked ? (mShowAddChgFlags | flag) : (mShowAddChgFlags & ~flag);
    }

    /**
     * Same all-bits test, applied to mFormatOptions.
     */
    public boolean isFormatOptionChecked(int flag) {
        return (mFormatOptions & flag) == flag;
    }

    /**
     * Sets or clears only the given bits of mFormatOptions.
     */
    public void checkFormatOption(int flag, boolean checked) {
        mFormatOptions = checked ? (mFormatOptions | flag) : (mFormatOptions & ~flag);
    }

    /**
     * Appends one image per mHasImages entry, giving each its slot index, this item's ID, the
     * presentation ID, the images timestamp and its has-image flag. It appends without clearing,
     * so it belongs on an empty list, as getImages ensures. A null mHasImages makes it throw
     * NullPointerException.
     */
    public void buildImagesUrl(int presId){
        for (int i = 0; i < mHasImages.size(); i++){
            PresentationItemImage image = new PresentationItemImage(i);
            image.setPresentationItemId(mPresItemID);
            image.setPresentationId(presId);
            image.setTimestamp(mLastUpdateImages);
            image.setHasImage(mHasImages.get(i));
            mImages.add(image);
        }
    }

    /**
     * Builds the images only while the list is empty. On later calls presId is ignored and the
     * same live list is returned, so edits to it show up in the Images and UpdateImages output.
     */
    public ArrayList<PresentationItemImage> getImages(int presId){
        if(mImages.isEmpty())
            buildImagesUrl(presId);
        return mImages;
    }

    /**
     * Does not trigger building. It returns null until images exist, for example before the first
     * getImages call.
     */
    public PresentationItemImage getMainImage(){
        return !mImages.isEmpty() ? mImages.get(0) : null;
    }

    // an image needs uploading if it was edited or moved to another position
    private static boolean hasChanged(PresentationItemImage image, int index) {
        // An image built for slot 2 that now sits at position 0 counts as changed even if its
        // bitmap was never edited.
        return image.hasChanged() || index != image.getImageIndex();
    }

    /**
     * Uses the ship point as the origin zip, the first quantity break as the quantity (0 when
     * mQtys is null or empty), and the carton units, dimensions and weight as stored.
     */
    public ShippingData getShippingData(String destinationZipCode) {
        ShippingData shippingData = new ShippingData();
        shippingData.setShipZipCode(mShipPoint);
        shippingData.setQuantity(mQtys != null && !mQtys.isEmpty() ? mQtys.get(0) : 0);
        shippingData.setUnits(mUnitsPerCtn);
        shippingData.setCartonH(mCartonSizeH);
        shippingData.setCartonL(mCartonSizeL);
        shippingData.setCartonW(mCartonSizeW);
        shippingData.setWeight(mWeightPerCtn);
        shippingData.setDestinationZipCode(destinationZipCode);

        return shippingData;
    }

    /**
     * Multiplies the sell price by the quantity at index. It then adds that index's additional
     * charges when mIncludeAddChgInTotal is set, applies tax as a percentage and stores both the
     * tax and the final total. Example: 2.50 × 100 = 250, plus 50 in charges = 300, and 8 percent
     * tax stores 24 and a total of 324. With a rate of 0, mTaxTotals is not touched.
     */
    public void calculateTotal(int index, double taxRate) {
        Double item_total = mSellPrcs.get(index) * mQtys.get(index);
        if (isIncludeAddChgInTotal())
            item_total += mAddChgTotals.get(index);
        if (taxRate != 0){
            // The tax is computed on the subtotal that already includes any additional charges,
            // then read back and added.
            mTaxTotals.set(index, item_total * (taxRate/100d));
            item_total += mTaxTotals.get(index);
        }
        // List.set needs an element to already exist at index, so mTotals must be pre-sized to
        // match mQtys.
        mTotals.set(index, item_total);
    }

    /**
     * Divides the stored total by the quantity, so calculateTotal must run first for the same
     * index. Example: 324 / 100 = 3.24. A quantity of 0 yields Infinity or NaN rather than an
     * exception, because the division is in double.
     */
    public void calculateTotalPc(int index) {
        mTotalPerPcs.set(index, mTotals.get(index)/mQtys.get(index));
    }

    /**
     * Catalog price minus sell price for one break. Example: 3.00 − 2.50 stores 0.50; a sell price
     * above catalog gives a negative value.
     */
    public void calculateDiscount(int index) {
        mDiscounts.set(index, mCatPrcs.get(index) - mSellPrcs.get(index));
    }

    /**
     * Builds a new list of sell price minus cost for each break, for example 2.50 − 1.60 = 0.90.
     * It returns an empty list when mSellPrcs is null. mCosts must be at least as long as
     * mSellPrcs.
     */
    public ArrayList<Double> calculateProfit(){
        ArrayList<Double> profit = new ArrayList<>();

        if (mSellPrcs!=null) {
            for (int i = 0; i < mSellPrcs.size(); i++) {
                double gross_profit = mSellPrcs.get(i) - mCosts.get(i);
                profit.add(gross_profit);
            }
        }
        return profit;
    }

    /**
     * Multiplies each entry of the given profits by the quantity at the same index, for example
     * 0.90 × 100 = 90. The loop follows the size of profits, but it runs only when mSellPrcs is
     * non-null, which matches what calculateProfit does.
     */
    public ArrayList<Double> calculateTotalProfit(ArrayList<Double> profits){
        ArrayList<Double> totalProfit = new ArrayList<>();

        if (mSellPrcs!=null) {
            for (int i = 0; i < profits.size(); i++) {
                double gross_profit = profits.get(i) * mQtys.get(i);
                totalProfit.add(gross_profit);
            }
        }
        return totalProfit;
    }

    /**
     * Margin percent is (1 − cost / sell) × 100. Cost 1.60 against sell 2.50 gives 36. A sell
     * price of 0 yields Infinity or NaN, because the division is in double.
     */
    public ArrayList<Double> calculateProfitMargin(){
        ArrayList<Double> profitMargin = new ArrayList<>();

        if (mSellPrcs!=null) {
            for (int i = 0; i < mSellPrcs.size(); i++) {
                double percent = (1 - (mCosts.get(i) / mSellPrcs.get(i))) * 100;
                profitMargin.add(percent);
            }
        }
        return profitMargin;
    }

    /**
     * Sums the flat one-time charges whose show flag is set. Then, for each quantity break, it
     * adds per-quantity costs and stores the result in mAddChgTotals. The flat sum goes into every
     * break's total, so each break shows the full one-time cost.
     */
    public void calculateAdditionalCharges() {
        double additional_charges = 0d;
        double setup = 0d;
        double plate = 0d;
        double screen = 0d;
        double die = 0d;
        double tooling = 0d;
        double reset = 0d;
        double repeat = 0d;
        double copy = 0d;
        double proof = 0d;
        double spec_sample = 0d;
        double art = 0d;
        double pms = 0d;

        // Each flat charge stays 0 unless its PF_ITEM_SHOWADDCHG bit is set in mShowAddChgFlags,
        // so clearing a bit removes that charge from every break.
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SETUPCHG))
            setup = mSetupChg;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_DIECHG))
            die = mDieChg;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_REPEATCHG))
            repeat = mRepeatChg;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_RESETCHG))
            reset = mResetChg;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_ARTCHG))
            art = mArtChg;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PROOFCHG))
            proof = mProofChg;
        // The additional-color setup charge is per color. A charge of 20 with 2 extra colors
        // contributes 40.
        double addColorSetup = 0;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_ADDCLRCHG))
            addColorSetup = mAddClrSetupChg * mAdditionalColors;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SCREENCHG))
            screen = mScreenChg;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PLATECHG))
            plate = mPlateChg;
        if (isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_TOOLINGCHG))
            tooling = mToolingChg;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_COPYCHANGECHG))
            copy = mCopyChg;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_PMSCHG))
            pms = mPMSChg;
        if(isAddChgFlagChecked(PresentationFormatOptions.PF_ITEM_SHOWADDCHG_SPECCHG))
            spec_sample = mSpecSampleChg;
        // Example: setup 50 flagged plus color setup 20 × 2 flagged gives a flat sum of 90.
        additional_charges += setup + die + repeat + reset + art + proof + addColorSetup +
                screen + plate + tooling + copy + pms + spec_sample;

        // The loop follows the size of mAddChgTotals. mAddClrRunChgs, mQtys, mShipChgs and every
        // custom charge's value list must be at least that long.
        for(int i = 0; i < mAddChgTotals.size(); i++){
            double additional_charges_qty = 0d;

            // Run charge × quantity × colors, for example 0.10 × 100 × 2 = 20. Shipping for the
            // break is then added unconditionally.
            additional_charges_qty += mAddClrRunChgs.get(i) * mQtys.get(i) * mAdditionalColors;
            additional_charges_qty += mShipChgs.get(i);

            // mCustomChgs must be non-null for the loop to start; an empty list adds nothing.
            for(ItemCustomCharge chg : mCustomChgs){
                Double val = chg.getCustomChgVals().get(i);
                // A null custom value at this break is skipped rather than counted as 0, which
                // avoids unboxing a null.
                additional_charges_qty = val == null ? additional_charges_qty : additional_charges_qty + val;
            }

            // Overwrites the previous value. Continuing the example with 15 shipping and a 5
            // custom value: 20 + 15 + 5 + 90 = 130.
            mAddChgTotals.set(i, additional_charges_qty + additional_charges);
        }
    }

    /**
     * Two items with the same presentation item ID are equal whatever their other fields hold.
     * Null or any other type gives false.
     */
    @Override
    public boolean equals(Object obj) {
        PresentationItem presItem;
        if(obj instanceof PresentationItem) {
            presItem = (PresentationItem) obj;
            if(presItem.getPresItemID() == this.getPresItemID())
                return true;
        }
        return false;
    }
}
