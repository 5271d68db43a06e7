/*
 * Models one order line as exchanged in JSON through Gson: quantity, descriptive text, a
 * price-break grid of quantities with matching unit prices and costs, unit and extended price and
 * cost, and a set of optional additional charges, each held as a price field and a cost field. A
 * quantity change goes through calculatePriceAndCost, which picks the unit price and cost from the
 * grid and marks the item changed. calculateExtPriceAndExtCost then multiplies those values by the
 * stored quantity. Fixed additional charges are switched on and off as bits of one selection mask.
 * getTotalAddChg adds up the selected charges, a per-unit additional color run charge and the two
 * custom charges, once for price and once for cost, and both totals are written into the
 * serialized output. Charge getters return fresh OrderItemAddChg objects, so an edit takes effect
 * only when it is passed back to the matching setter.
 */
package com.zenvonor.mobile.entities;

import com.google.gson.annotations.SerializedName;

import io.gsonfire.annotations.ExposeMethodResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderItem implements Serializable, Cloneable{

    public static final transient String DOC_ITEM_ID = "DocItemID";
    public static final transient String TYPE = "Type";
    public static final transient String QTY = "Qty";
    public static final transient String ITEM_NUM = "ItemNum";
    public static final transient String SUPP_ITEM_NUM = "SuppItemNum";
    public static final transient String DESCRIPTION = "Description";
    public static final transient String COLOR = "Color";
    public static final transient String SIZE = "Size";
    public static final transient String IMPRINT_INFO = "ImprintInfo";
    public static final transient String QTY_GRID = "QtyGrid";
    public static final transient String PRC_GRID = "PrcGrid";
    public static final transient String COST_GRID = "CostGrid";
    public static final transient String PRICE = "Price";
    public static final transient String EXT_PRICE = "ExtPrice";
    public static final transient String COST = "Cost";
    public static final transient String EXT_COST = "ExtCost";
    public static final transient String SETUP_CHG = "SetupChg";
    public static final transient String SETUP_CHG_COST = "SetupChgCost";
    public static final transient String SCREEN_CHG = "ScreenChg";
    public static final transient String SCREEN_CHG_COST = "ScreenChgCost";
    public static final transient String DIE_CHG = "DieChg";
    public static final transient String DIE_CHG_COST = "DieChgCost";
    public static final transient String PLATE_CHG = "PlateChg";
    public static final transient String PLATE_CHG_COST = "PlateChgCost";
    public static final transient String RESET_CHG = "ResetChg";
    public static final transient String RESET_CHG_COST = "ResetChgCost";
    public static final transient String REPEAT_CHG = "RepeatChg";
    public static final transient String REPEAT_CHG_COST = "RepeatChgCost";
    public static final transient String TOOLING_CHG = "ToolingChg";
    public static final transient String TOOLING_CHG_COST = "ToolingChgCost";
    public static final transient String COPY_CHANGE_CHG = "CopyChangeChg";
    public static final transient String COPY_CHANGE_CHG_COST = "CopyChangeChgCost";
    public static final transient String PMS_CHG = "PMSChg";
    public static final transient String PMS_CHG_COST = "PMSChgCost";
    public static final transient String ART_CHG = "ArtChg";
    public static final transient String ART_CHG_COST = "ArtChgCost";
    public static final transient String SPEC_CHG = "SpecChg";
    public static final transient String SPEC_CHG_COST = "SpecChgCost";
    public static final transient String PROOF_CHG = "ProofChg";
    public static final transient String PROOF_CHG_COST = "ProofChgCost";
    public static final transient String ADD_CLR_CHG = "AddClrChg";
    public static final transient String ADD_CLR_CHG_COST = "AddClrChgCost";
    public static final transient String ADD_CHG_SELECTIONS = "AddChgSelections";
    public static final transient String ADD_CHG_TOTAL_PRICE = "AddChgTotalPrice";
    public static final transient String ADD_CHG_TOTAL_COST = "AddChgTotalCost";
    public static final transient String ADD_CLR_CNT = "AddClrCnt";
    public static final transient String ADD_CLR_RUN = "AddClrRun";
    public static final transient String ADD_CLR_RUN_COST = "AddClrRunCost";
    public static final transient String CUSTOM_CHG_1_NAME = "CustomChg1Name";
    public static final transient String CUSTOM_CHG_1 = "CustomChg1";
    public static final transient String CUSTOM_CHG_1_COST = "CustomChg1Cost";
    public static final transient String CUSTOM_CHG_2_NAME = "CustomChg2Name";
    public static final transient String CUSTOM_CHG_2 = "CustomChg2";
    public static final transient String CUSTOM_CHG_2_COST = "CustomChg2Cost";
    public static final transient String NOTES = "Notes";
    public static final transient String SORT_ORDER = "SortOrder";
    public static final transient String SOURCE_SUPP_ID = "SourceSuppID";
    public static final transient String ORDER_ITEM = "OrderItem";
    public static final transient String SAVE_ITEM = "SaveItem";

    /**
     * Single-bit flags combined in mAddChgSelections, one per fixed additional charge. A charge
     * counts toward the totals only while its bit is set, and no constant here uses bit 0x1.
     */
    public static final transient int OR_ITEM_SHOWADDCHG_SETUPCHG = 0x00000002;
    public static final transient int OR_ITEM_SHOWADDCHG_SCREENCHG = 0x00000004;
    public static final transient int OR_ITEM_SHOWADDCHG_DIECHG = 0x00000008;
    public static final transient int OR_ITEM_SHOWADDCHG_PLATECHG = 0x00000010;
    public static final transient int OR_ITEM_SHOWADDCHG_TOOLINGCHG = 0x00000020;
    public static final transient int OR_ITEM_SHOWADDCHG_RESETCHG = 0x00000040;
    public static final transient int OR_ITEM_SHOWADDCHG_REPEATCHG = 0x00000080;
    public static final transient int OR_ITEM_SHOWADDCHG_COPYCHANGECHG = 0x00000100;
    public static final transient int OR_ITEM_SHOWADDCHG_PMSCHG = 0x00000200;
    public static final transient int OR_ITEM_SHOWADDCHG_ARTCHG = 0x00000400;
    public static final transient int OR_ITEM_SHOWADDCHG_SPECCHG = 0x00000800;
    public static final transient int OR_ITEM_SHOWADDCHG_PROOFCHG = 0x00001000;
    public static final transient int OR_ITEM_SHOWADDCHG_ADDCLRCHG = 0x00002000;

    public static final transient int ITEM_TYPE = 2;
    public static final transient int CATALOG_REQUEST_TYPE = 1;



    @SerializedName("ProdID")
    private int mProdID;

    @SerializedName("SuppID")
    private int mSuppID;

    @SerializedName(DESCRIPTION)
    private String mDescription;

    /**
     * Quantity breaks, read in parallel with PrcGrid, CostGrid and the additional color run lists,
     * so index i of each list describes the same break. calculatePriceAndCost stops at the first
     * break above the quantity, so breaks after that one are never reached by it.
     */
    @SerializedName(QTY_GRID)
    private List<Integer> mQtyGrid;

    @SerializedName(COST_GRID)
    private List<Double> mCostGrid;

    @SerializedName(PRC_GRID)
    private List<Double> mPrcGrid;

    @SerializedName(PRICE)
    private double mPrice;

    /**
     * Extended price, set to unit price times stored quantity by calculateExtPriceAndExtCost;
     * mExtCost below is set the same way from the unit cost.
     */
    @SerializedName(EXT_PRICE)
    private double ExtPrice;

    @SerializedName(COST)
    private double mCost;

    @SerializedName(EXT_COST)
    private double mExtCost;

    @SerializedName(TYPE)
    private int mType;

    @SerializedName(QTY)
    private int mQty;

    @SerializedName(ITEM_NUM)
    private String mItemNum;

    @SerializedName(SUPP_ITEM_NUM)
    private String mSuppItemNum;

    @SerializedName(COLOR)
    private String mColor;

    @SerializedName(SIZE)
    private String mSize;

    @SerializedName(IMPRINT_INFO)
    private String mImprintInfo;

    @SerializedName("ShipChg")
    private String mShipChg;

    @SerializedName(DOC_ITEM_ID)
    private int mDocItemID;

    /**
     * Each fixed additional charge is kept as a price field and a matching cost field. Callers
     * exchange the pair as one OrderItemAddChg, and the pair counts in the totals only when its
     * flag in mAddChgSelections is set.
     */
    @SerializedName(SETUP_CHG)
    private double mSetupChg;

    @SerializedName(SETUP_CHG_COST)
    private double mSetupChgCost;

    @SerializedName(SCREEN_CHG)
    private double mScreenChg;

    @SerializedName(SCREEN_CHG_COST)
    private double mScreenChgCost;

    @SerializedName(DIE_CHG)
    private double mDieChg;

    @SerializedName(DIE_CHG_COST)
    private double mDieChgCost;

    @SerializedName(PLATE_CHG)
    private double mPlateChg;

    @SerializedName(PLATE_CHG_COST)
    private double mPlateChgCost;

    @SerializedName(TOOLING_CHG)
    private double mToolingChg;

    @SerializedName(TOOLING_CHG_COST)
    private double mToolingChgCost;

    @SerializedName(RESET_CHG)
    private double mResetChg;

    @SerializedName(RESET_CHG_COST)
    private double mResetChgCost;

    @SerializedName(REPEAT_CHG)
    private double mRepeatChg;

    @SerializedName(REPEAT_CHG_COST)
    private double mRepeatChgCost;

    @SerializedName(COPY_CHANGE_CHG)
    private double mCopyChangeChg;

    @SerializedName(COPY_CHANGE_CHG_COST)
    private double mCopyChangeChgCost;

    @SerializedName(PMS_CHG)
    private double mPMSChg;

    @SerializedName(PMS_CHG_COST)
    private double mPMSChgCost;

    @SerializedName(ART_CHG)
    private double mArtChg;

    @SerializedName(ART_CHG_COST)
    private double mArtChgCost;

    @SerializedName(SPEC_CHG)
    private double mSpecChg;

    @SerializedName(SPEC_CHG_COST)
    private double mSpecChgCost;

    @SerializedName(PROOF_CHG)
    private double mProofChg;

    @SerializedName(PROOF_CHG_COST)
    private double mProofChgCost;

    @SerializedName(ADD_CLR_CHG)
    private double mAddClrChg;

    @SerializedName(ADD_CLR_CHG_COST)
    private double mAddClrChgCost;

    /**
     * Bit mask of OR_ITEM_SHOWADDCHG_* flags, where 0 means no fixed charge is selected. It is
     * read through isAddChgFlagSelected and changed through checkAddChgFlag.
     */
    @SerializedName(ADD_CHG_SELECTIONS)
    private int mAddChgSelections;

    /**
     * Number of additional colors. The run charge is the per-unit rate times quantity times this
     * count, and a value of 0 or less leaves the run charge out.
     */
    @SerializedName(ADD_CLR_CNT)
    private int mAddClrCnt;

    /**
     * Per-unit additional color run rates for the price, indexed like mQtyGrid; the next field
     * holds the matching cost rates.
     */
    @SerializedName(ADD_CLR_RUN)
    private List<Double> mAddClrRun;

    @SerializedName(ADD_CLR_RUN_COST)
    private List<Double> mAddClrRunCost;

    /**
     * Custom charges carry their own label and, unlike the fixed charges, are always added to the
     * totals without any selection flag.
     */
    @SerializedName(CUSTOM_CHG_1_NAME)
    private String mCustomChg1Name;

    @SerializedName(CUSTOM_CHG_1)
    private double mCustomChg1;

    @SerializedName(CUSTOM_CHG_1_COST)
    private double mCustomChg1Cost;

    @SerializedName(CUSTOM_CHG_2_NAME)
    private String mCustomChg2Name;

    @SerializedName(CUSTOM_CHG_2)
    private double mCustomChg2;

    @SerializedName(CUSTOM_CHG_2_COST)
    private double mCustomChg2Cost;

    @SerializedName(NOTES)
    private String mNotes;

    @SerializedName(SOURCE_SUPP_ID)
    private int mSourceSuppID;

    @SerializedName(SORT_ORDER)
    private int mSortOrder;

    /**
     * Change marker, serialized under the SaveItem key; calculatePriceAndCost sets it to true on
     * every call.
     */
    @SerializedName(SAVE_ITEM)
    private boolean mHasChanged;

    /*Getters and Setters*/

    public int getDocItemID() {
        return mDocItemID;
    }

    public int getType() {
        return mType;
    }

    public void setType(int Type) {
        mType = Type;
    }

    public int getQty() {
        return mQty;
    }

    public void setQty(int qty) {
        mQty = qty;
    }

    public String getItemNum() {
        return mItemNum;
    }

    public void setItemNum(String itemNum) {
        mItemNum = itemNum;
    }

    public String getSuppItemNum() {
        return mSuppItemNum;
    }

    public void setSuppItemNum(String suppItemNum) {
        mSuppItemNum = suppItemNum;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        mColor = color;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String size) {
        mSize = size;
    }

    public String getImprintInfo() {
        return mImprintInfo;
    }

    public void setImprintInfo(String imprintInfo) {
        mImprintInfo = imprintInfo;
    }

    public List<Integer> getQtyGrid() {
        return mQtyGrid;
    }

    public void setQtyGrid(List<Integer> qtyGrid) {
        mQtyGrid = qtyGrid;
    }

    public List<Double> getPrcGrid() {
        return mPrcGrid;
    }

    public void setPrcGrid(List<Double> prcGrid) {
        mPrcGrid = prcGrid;
    }

    public List<Double> getCostGrid() {
        return mCostGrid;
    }

    public void setCostGrid(ArrayList<Double> costGrid) {
        mCostGrid = costGrid;
    }

    public double getPrice() {
        return mPrice;
    }

    public void setPrice(double price) {
        mPrice = price;
    }

    public double getExtPrice() {
        return ExtPrice;
    }

    public void setExtPrice(double extPrice) {
        ExtPrice = extPrice;
    }

    public double getCost() {
        return mCost;
    }

    public void setCost(double cost) {
        mCost = cost;
    }

    public double getExtCost() {
        return mExtCost;
    }

    public void setExtCost(double extCost) {
        mExtCost = extCost;
    }

    public String getShipChg() {
        return mShipChg;
    }

    public void setShipChg(String shipChg) {
        mShipChg = shipChg;
    }

    public void setDocItemID(int docItemID) {
        mDocItemID = docItemID;
    }

    /**
     * Returns a new OrderItemAddChg built from the two fields on every call, so changing the
     * returned object leaves this item untouched until it is passed to setSetupChg. Every charge
     * getter below works the same way.
     */
    public OrderItemAddChg getSetupChg() {
        return new OrderItemAddChg(mSetupChg, mSetupChgCost);
    }

    /**
     * Copies both price and cost out of the argument into the flat fields and keeps no reference
     * to the argument. The other charge setters follow the same pattern.
     */
    public void setSetupChg(OrderItemAddChg setupChg) {
        mSetupChg = setupChg.getPrice();
        mSetupChgCost = setupChg.getCost();
    }

    public OrderItemAddChg getScreenChg() {
        return new OrderItemAddChg(mScreenChg, mScreenChgCost);
    }

    public void setScreenChg(OrderItemAddChg screenChg) {
        mScreenChg = screenChg.getPrice();
        mScreenChgCost = screenChg.getCost();
    }

    public OrderItemAddChg getDieChg() {
        return new OrderItemAddChg(mDieChg, mDieChgCost);
    }

    public void setDieChg(OrderItemAddChg dieChg) {
        mDieChg = dieChg.getPrice();
        mDieChgCost = dieChg.getCost();
    }

    public OrderItemAddChg getPlateChg() {
        return new OrderItemAddChg(mPlateChg, mPlateChgCost);
    }

    public void setPlateChg(OrderItemAddChg plateChg) {
        mPlateChg = plateChg.getPrice();
        mPlateChgCost = plateChg.getCost();
    }

    public OrderItemAddChg getToolingChg() {
        return new OrderItemAddChg(mToolingChg, mToolingChgCost);
    }

    public void setToolingChg(OrderItemAddChg toolingCng) {
        mToolingChg = toolingCng.getPrice();
        mToolingChgCost = toolingCng.getCost();
    }

    public OrderItemAddChg getResetChg() {
        return new OrderItemAddChg(mResetChg, mResetChgCost);
    }

    public void setResetChg(OrderItemAddChg resetChg) {
        mResetChg = resetChg.getPrice();
        mResetChgCost = resetChg.getCost();
    }

    public OrderItemAddChg getRepeatChg() {
        return new OrderItemAddChg(mRepeatChg, mRepeatChgCost);
    }

    public void setRepeatChg(OrderItemAddChg repeatChg) {
        mRepeatChg = repeatChg.getPrice();
        mRepeatChgCost = repeatChg.getCost();
    }

    public OrderItemAddChg getCopyChangeChg() {
        return new OrderItemAddChg(mCopyChangeChg, mCopyChangeChgCost);
    }

    public void setCopyChangeChg(OrderItemAddChg copyChangeChg) {
        mCopyChangeChg = copyChangeChg.getPrice();
        mCopyChangeChgCost = copyChangeChg.getCost();
    }

    public OrderItemAddChg getPMSChg() {
        return new OrderItemAddChg(mPMSChg, mPMSChgCost);
    }

    public void setPMSChg(OrderItemAddChg pmsChg) {
        mPMSChg = pmsChg.getPrice();
        mPMSChgCost = pmsChg.getCost();
    }

    public OrderItemAddChg getArtChg() {
        return new OrderItemAddChg(mArtChg, mArtChgCost);
    }

    public void setArtChg(OrderItemAddChg artChg) {
        mArtChg = artChg.getPrice();
        mArtChgCost = artChg.getCost();
    }

    public OrderItemAddChg getSpecChg() {
        return new OrderItemAddChg(mSpecChg, mSpecChgCost);
    }

    public void setSpecChg(OrderItemAddChg specChg) {
        mSpecChg = specChg.getPrice();
        mSpecChgCost = specChg.getCost();
    }

    public OrderItemAddChg getProofChg() {
        return new OrderItemAddChg(mProofChg, mProofChgCost);
    }

    public void setProofChg(OrderItemAddChg proofChg) {
        mProofChg = proofChg.getPrice();
        mProofChgCost = proofChg.getCost();
    }

    public OrderItemAddChg getAddClrChg() {
        return new OrderItemAddChg(mAddClrChg, mAddClrChgCost);
    }

    public void setAddClrChg(OrderItemAddChg addClrChg) {
        mAddClrChg = addClrChg.getPrice();
        mAddClrChgCost = addClrChg.getCost();
    }

    public int getAddChgSelections() {
        return mAddChgSelections;
    }

    public void setAddChgSelections(int addChgSelections) {
        mAddChgSelections = addChgSelections;
    }

    public int getAddClrCnt() {
        return mAddClrCnt;
    }

    public void setAddClrCnt(int addClrCnt) {
        mAddClrCnt = addClrCnt;
    }

    public List<Double> getAddClrRun() {
        return mAddClrRun;
    }

    public void setAddClrRun(List<Double> addClrRun) {
        mAddClrRun = addClrRun;
    }

    public List<Double> getAddClrRunCost() {
        return mAddClrRunCost;
    }

    public void setAddClrRunCost(List<Double> addClrRunCost) {
        mAddClrRunCost = addClrRunCost;
    }

    public String getCustomChg1Name() {
        return mCustomChg1Name;
    }

    public void setCustomChg1Name(String customChg1Name) {
        mCustomChg1Name = customChg1Name;
    }

    public OrderItemAddChg getCustomChg1() {
        return new OrderItemAddChg(mCustomChg1, mCustomChg1Cost);
    }

    public void setCustomChg1(OrderItemAddChg customChg1) {
        mCustomChg1 = customChg1.getPrice();
        mCustomChg1Cost = customChg1.getCost();
    }

    public String getCustomChg2Name() {
        return mCustomChg2Name;
    }

    public void setCustomChg2Name(String customChg2Name) {
        mCustomChg2Name = customChg2Name;
    }

    public OrderItemAddChg getCustomChg2() {
        return new OrderItemAddChg(mCustomChg2, mCustomChg2Cost);
    }

    public void setCustomChg2(OrderItemAddChg customChg2) {
        mCustomChg2 = customChg2.getPrice();
        mCustomChg2Cost = customChg2.getCost();
    }

    public String getNotes() {
        return mNotes;
    }

    public void setNotes(String notes) {
        mNotes = notes;
    }

    public void setSortOrder(int sortOrder) {
        mSortOrder = sortOrder;
    }

    /**
     * True only when every bit of the given mask is set. With selections 0x6, flag 0x4 gives true
     * and mask 0x5 gives false, while a mask of 0 always gives true.
     */
    public boolean isAddChgFlagSelected(int addChgFlag) {
        return (mAddChgSelections & addChgFlag) == addChgFlag;
    }

    /**
     * Sets the flag's bits when checked and clears them otherwise, leaving all other bits alone.
     * Selections 0x6 with flag 0x4 unchecked become 0x2, and setting a bit that is already set
     * changes nothing.
     */
    public void checkAddChgFlag(int addChgFlag, boolean checked) {
        mAddChgSelections = (checked)? (mAddChgSelections | addChgFlag) : (mAddChgSelections & ~addChgFlag);
    }

    /**
     * Chooses unit price and cost from the grids for a new quantity, but neither stores that
     * quantity nor updates the extended values. Storing the quantity with setQty and then calling
     * calculateExtPriceAndExtCost is what brings the extended values in line. The price and cost
     * grids must be non-empty and must reach every index the scan visits.
     */
    public void calculatePriceAndCost(double newQuantity) {
        // The item is marked changed on every call, even when the chosen break matches the current
        // one.
        setHasChanged(true);
        // Take the price break of the last positive grid quantity not exceeding the new quantity
        mPrice = mPrcGrid.get(0);
        mCost = mCostGrid.get(0);
        // With breaks 50, 100 and 250 and a quantity of 120, indexes 0 and 1 qualify and 250 ends
        // the loop, so the values at index 1 win. A quantity of 10 stops at index 0 and keeps the
        // fallback.
        for (int i = 0; i < mQtyGrid.size(); i++) {
            int currentQty = mQtyGrid.get(i);
            // A grid quantity of 0 or less ends the scan just as one above the quantity does, so
            // any later breaks are ignored.
            if (currentQty <= newQuantity && currentQty > 0) {
                mPrice = mPrcGrid.get(i);
                mCost = mCostGrid.get(i);
            } else {
                break;
            }
        }
    }

    /**
     * gson-fire calls this method during serialization and writes the result under
     * AddChgTotalPrice; the cost total below is written under AddChgTotalCost.
     */
    @ExposeMethodResult(ADD_CHG_TOTAL_PRICE)
    public double getTotalAddChgPrice() {
        return getTotalAddChg(true);
    }

    @ExposeMethodResult(ADD_CHG_TOTAL_COST)
    public double getTotalAddChgCost() {
        return getTotalAddChg(false);
    }

    /**
     * Sums the selected fixed charges, the additional color run charge and both custom charges,
     * using prices when isPrice is true and costs otherwise. Each call recomputes the total from
     * the fields, and nothing is cached.
     */
    public double getTotalAddChg(boolean isPrice) {

        double totalAdditionalCharge = 0.0;

        // Each fixed charge adds its price or cost through getAddChg, and only when its flag is
        // set in mAddChgSelections.
        totalAdditionalCharge += getAddChg(isPrice ? mSetupChg : mSetupChgCost, OR_ITEM_SHOWADDCHG_SETUPCHG);
        totalAdditionalCharge += getAddChg(isPrice ? mScreenChg : mScreenChgCost, OR_ITEM_SHOWADDCHG_SCREENCHG);
        totalAdditionalCharge += getAddChg(isPrice ? mDieChg : mDieChgCost, OR_ITEM_SHOWADDCHG_DIECHG);
        totalAdditionalCharge += getAddChg(isPrice ? mPlateChg : mPlateChgCost, OR_ITEM_SHOWADDCHG_PLATECHG);
        totalAdditionalCharge += getAddChg(isPrice ? mToolingChg : mToolingChgCost, OR_ITEM_SHOWADDCHG_TOOLINGCHG);
        totalAdditionalCharge += getAddChg(isPrice ? mResetChg : mResetChgCost, OR_ITEM_SHOWADDCHG_RESETCHG);
        totalAdditionalCharge += getAddChg(isPrice ? mRepeatChg : mRepeatChgCost, OR_ITEM_SHOWADDCHG_REPEATCHG);
        totalAdditionalCharge += getAddChg(isPrice ? mCopyChangeChg : mCopyChangeChgCost, OR_ITEM_SHOWADDCHG_COPYCHANGECHG);
        totalAdditionalCharge += getAddChg(isPrice ? mPMSChg : mPMSChgCost, OR_ITEM_SHOWADDCHG_PMSCHG);
        totalAdditionalCharge += getAddChg(isPrice ? mArtChg : mArtChgCost, OR_ITEM_SHOWADDCHG_ARTCHG);
        totalAdditionalCharge += getAddChg(isPrice ? mSpecChg : mSpecChgCost, OR_ITEM_SHOWADDCHG_SPECCHG);
        totalAdditionalCharge += getAddChg(isPrice ? mProofChg : mProofChgCost, OR_ITEM_SHOWADDCHG_PROOFCHG);
        totalAdditionalCharge += getAddChg(isPrice ? mAddClrChg : mAddClrChgCost, OR_ITEM_SHOWADDCHG_ADDCLRCHG);

        // The run rates follow isPrice in the same way as the fixed charges.
        List<Double> addClrChg = isPrice ? mAddClrRun : mAddClrRunCost;
        // With no additional colors or no quantity, the run charge is skipped and neither the grid
        // nor the rate list is read. Otherwise both lists must be non-null, and the rate list must
        // reach the chosen index.
        if (mAddClrCnt > 0 && mQty > 0) {
            // Find the highest non-zero grid quantity reached by the ordered quantity (falls back to index 0)
            int addClrChgIndex;
            // The scan runs down from the top. With breaks 50, 100 and 250 and a quantity of 120,
            // the test fails at 250 and stops at index 1; with a quantity of 30, the loop ends at
            // index 0 without testing it. Unlike in calculatePriceAndCost, a zero entry is skipped
            // here rather than ending the scan.
            for (addClrChgIndex = mQtyGrid.size() - 1; addClrChgIndex > 0; --addClrChgIndex) {
                int qty = mQtyGrid.get(addClrChgIndex);
                if (qty != 0 && mQty >= qty) {
                    break;
                }
            }
            // Run rate times quantity times color count: a rate of 0.10 at 120 pieces with 2
            // colors adds 24.0.
            totalAdditionalCharge += addClrChg.get(addClrChgIndex) * mQty * mAddClrCnt;
        }

        // Custom charges are added whether or not any flag is set.
        totalAdditionalCharge += (isPrice) ? mCustomChg1 : mCustomChg1Cost;
        totalAdditionalCharge += (isPrice) ? mCustomChg2 : mCustomChg2Cost;

        return totalAdditionalCharge;
    }

    /**
     * Gives the charge when every bit of the flag is selected, and 0.0 otherwise.
     */
    private double getAddChg(double currentAddChg, int addChgFlag) {
        return (isAddChgFlagSelected(addChgFlag))? currentAddChg : 0.0;
    }

    public boolean hasChanged() {
        return mHasChanged;
    }

    public void setHasChanged(boolean hasChanged) {
        mHasChanged = hasChanged;
    }

    /**
     * Multiplies the current unit price and cost by the stored quantity, so 1.25 at quantity 200
     * gives 250.0. It reads mQty, not the quantity last passed to calculatePriceAndCost, so setQty
     * has to run first for the two to agree.
     */
    public void calculateExtPriceAndExtCost() {
        setExtPrice(getPrice() * getQty());
        setExtCost(getCost() * getQty());
    }

    /**
     * Object.clone copies every field. Numbers and strings carry over by value, but the grid and
     * run-rate lists are shared, so changing a list's contents through the clone also changes the
     * original.
     */
    @Override
    public OrderItem clone() {
        try {
            return (OrderItem)super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone does not throw here and this branch
            // is not expected to run.
            throw new AssertionError();
        }
    }
}
