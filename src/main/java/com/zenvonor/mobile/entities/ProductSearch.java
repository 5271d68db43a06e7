/*
 * Holds every filter of a product search in one object that Android data-binding views read and
 * write, and that Gson serializes under the key names kept in the string constants. Most bindable
 * getters pair with a setter that compares the old and new value, stores the new one and fires
 * notifyPropertyChanged with the BR id, and some setters also notify dependent properties or
 * cascade into another setter to keep linked filters consistent. Many yes/no filters have no field
 * of their own; they live as bits in the two ints options1 and options2, reached through private
 * flag helpers. isActive and hasAdvancedDataSelected report whether any filter is set, clear
 * restores defaults and notifies every binding once, and setupRequest fills paging, sort and page
 * size from a ProductManager before a request goes out.
 */
package com.zenvonor.mobile.entities;

import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvonor.mobile.BR;
import com.zenvonor.mobile.managers.ProductManager;
import com.zenvonor.mobile.managers.SelectionListManager;
import com.zenvonor.mobile.utils.ProductSortHelper;
import com.zenvonor.mobile.utils.Util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable as well as bound, so the whole filter set can travel as one object; members marked
 * transient are left out of Java serialization.
 */
public class ProductSearch extends BaseSearchEntity implements Serializable{
    /**
     * Request name handed to the base class constructor; CAT_NUMS, ADVANCED_SEARCH, MADE_IN and
     * the two OTHER_OPTIONS keys are public, the other keys private.
     */
    public final static transient String REQUEST_NAME = "ProductSearch";
    /**
     * Two values stored in priceType and written under PrcType; isPriceCatalog and
     * isPriceNetWholesale are each true for exactly one of them.
     */
    private static final int PRICE_TYPE_CATALOG = 0;
    private static final int PRICE_TYPE_NET_WHOLESALE = 1;

    private final static transient String QUICK_SEARCH = "QuickSearch";
    private final static transient String START_INDEX = "StartIndex";
    private final static transient String RECS_TO_RETURN = "RecsToReturn";
    private final static transient String SEARCH_TOKEN = "SearchToken";
    public final static transient String CAT_NUMS = "CatNums";
    public final static transient String ADVANCED_SEARCH = "AdvancedSearch";
    private final static transient String QTY = "Qty";
    private final static transient String PRICE_LOW = "PriceLow";
    private final static transient String PRICE_HIGH = "PriceHigh";
    private final static transient String PRC_CODE_MIN = "PrcCodeMin";
    private final static transient String PRC_TYPE = "PrcType";
    private final static transient String ITEM_NUM = "ItemNum";
    private final static transient String COLORS = "Colors";
    private final static transient String ITEM_NAME = "ItemName";
    private final static transient String SIZE_1 = "Size1";
    private final static transient String SIZE_1_UNITS = "Size1Units";
    private final static transient String SIZE_1_TYPE = "Size1Type";
    private final static transient String SIZE_2 = "Size2";
    private final static transient String SIZE_2_UNITS = "Size2Units";
    private final static transient String SIZE_2_TYPE = "Size2Type";
    private final static transient String SIZE_3 = "Size3";
    private final static transient String SIZE_3_UNITS = "Size3Units";
    private final static transient String SIZE_3_TYPE = "Size3Type";
    private final static transient String SIZE_APPROX = "SizeApprox";
    private final static transient String IMPRINT_SIZE_1 = "ImprintSize1";
    private final static transient String IMPRINT_SIZE_1_UNITS = "ImprintSize1Units";
    private final static transient String IMPRINT_SIZE_1_TYPE = "ImprintSize1Type";
    private final static transient String IMPRINT_SIZE_2 = "ImprintSize2";
    private final static transient String IMPRINT_SIZE_2_UNITS = "ImprintSize2Units";
    private final static transient String IMPRINT_SIZE_2_TYPE = "ImprintSize2Type";
    private final static transient String IMPRINT_SIZE_APROX = "ImprintSizeApprox";
    private final static transient String IMPRINT_SIZE_MIN = "ImprintSizeMin";
    private final static transient String DECORATION_METHODS = "DecorationMethods";
    private final static transient String ASSEMBLED_IN = "AssembledIn";
    private final static transient String DECORATED_IN = "DecoratedIn";
    public final static transient String MADE_IN = "MadeIn";
    private final static transient String COMPLIANCES = "Compliances";
    private final static transient String ESG = "ESG";
    private final static transient String COMPLIANCE_MATCH_ALL = "ComplianceMatchAll";
    private final static transient String PROD_RATING = "ProdRating";
    private final static transient String SUPP_IDS = "SuppIDs";
    private final static transient String SUPPLIER = "Supplier";
    private final static transient String KEYWORDS = "Keywords";
    private final static transient String SUPP_PREF_GROUPS = "SuppPrefGroups";
    private final static transient String SUPP_RATING = "SuppRating";
    private final static transient String SUPP_RATING_MIN_REPORTS = "SuppRatingMinReports";
    private final static transient String PROD_TIME = "ProdTime";
    private final static transient String INCLUDE_RUSH = "IncludeRush";
    private final static transient String SHIP_CARRIERS = "ShipCarriers";
    private static final transient String CURRENCY = "Currency";
    private static final transient String SUPP_LOCATION_ID = "SuppLocationID";
    private final static transient String SHIP_POINT_ZIP = "ShipPointZip";
    private final static transient String SHIP_POINT_RADIUS = "ShipPointRadius";
    private final static transient String SHIP_POINT_REGION = "ShipPointRegion";
    private final static transient String TRADESHOW_PAVILION_NUM = "TradeshowPavilionNum";
    private final static transient String TRADESHOW = "Tradeshow";
    private final static transient String TRADESHOW_VISITED_ONLY = "TradeshowVisitedOnly";
    public final static transient String OTHER_OPTIONS_1 = "OtherOptions1";
    public final static transient String OTHER_OPTIONS_2 = "OtherOptions2";
    private final static transient String INCLUDE_UNESPECIFIED_COLOR = "IncludeUnspecifiedColor";
    private final static transient String TEXT_SEARCH_WITHIN_RESULTS = "TextSearchWithinResults";
    private final static transient String PROD_IDS = "ProdIDs";
    private final static transient String THEMES = "Themes";
    private final static transient String SORT_TYPE = "SortType";
    private final static transient String SOCIAL_RESP_CAUSES = "SocialRespCauses";
    /**
     * Sentinel written into priceQty by setEqp(true); isEqp is true only while priceQty equals
     * this exact string.
     */
    private final static String EQP_QTY = "9999999";

    @SerializedName(value = ITEM_NAME) public String itemName;
    @SerializedName(value = CAT_NUMS) public SeparatedByCommaListItem categories;
    @SerializedName(value = QTY) public String priceQty;
    @SerializedName(value = PRICE_LOW) public String priceLow;
    @SerializedName(value = PRICE_HIGH) public String priceHigh;
    /**
     * Stays null until setupRequest assigns 0 or the next page offset.
     */
    @SerializedName(value = START_INDEX) public Integer startIndex;
    /**
     * Default page size of 25, overwritten in setupRequest by
     * SelectionListManager.getResultsToRetrieve().
     */
    @SerializedName(value = RECS_TO_RETURN) public Integer recsToReturn = 25;
    /**
     * Quick-search text sent under the QuickSearch key; clear leaves it untouched.
     */
    @SerializedName(value = QUICK_SEARCH) public String criteria;
    /**
     * Set by setupRequest only when the manager reports a non-empty token; an empty token leaves
     * whatever value is already here.
     */
    @SerializedName(value = SEARCH_TOKEN) public String searchToken;
    /**
     * Always replaced by the saved sort key in setupRequest, whichever branch runs there.
     */
    @SerializedName(value = SORT_TYPE) public String sortType;
    @SerializedName(value = TEXT_SEARCH_WITHIN_RESULTS) public String textSearchWithinResults;
    @SerializedName(value = PROD_IDS) public String prodIds;
    /**
     * Starts as null, while clear sets NONE; isActive treats both as no price-code filter.
     */
    @SerializedName(value = PRC_CODE_MIN) public SearchEnum.PriceCodeMin priceCodeMin;
    @SerializedName(value = COLORS) public String color;
    @SerializedName(value = ITEM_NUM) public String itemNum;
    private boolean advancedSearch;
    /**
     * Starts as catalog pricing; setPriceCatalog and setPriceNetWholesale are the only writers
     * apart from clear.
     */
    @SerializedName(value = PRC_TYPE) public int priceType = PRICE_TYPE_CATALOG;

    /**
     * Runtime flags kept out of serialization; isSearchingMoreProducts decides in setupRequest
     * whether startIndex continues after the last loaded index or restarts at 0.
     */
    @Expose public transient boolean isSearchingRecentProducts = false;
    @Expose public transient boolean isSearchingMoreProducts = false;

    /**
     * Passes REQUEST_NAME up so the base entity knows which request it builds.
     */
    public ProductSearch() {
        super(REQUEST_NAME);
    }

    /**
     * Bound flag read by hasAdvancedData, so advanced filters count toward isActive only while
     * this is true.
     */
    @Bindable
    public boolean isAdvancedSearch() {
        return advancedSearch;
    }

    /**
     * Notifies only on a real change, which avoids redundant UI refreshes when a view writes the
     * same value back.
     */
    public void setAdvancedSearch(boolean advancedSearch) {
        if (this.advancedSearch != advancedSearch) {
            this.advancedSearch = advancedSearch;
            notifyPropertyChanged(BR.advancedSearch);
        }
    }

    /**
     * Returns the stored list itself typed as ArrayList<ListItem>, which works because
     * SeparatedByCommaListItem is an ArrayList<ListItem>.
     */
    @Bindable
    public ArrayList<ListItem> getCategories() {
        return categories;
    }

    /**
     * Uses the static null-safe equals below, so passing null over null, or a list equal to the
     * current one, fires nothing.
     */
    public void setCategories(SeparatedByCommaListItem categories) {
        if (!equals(this.categories, categories)) {
            this.categories = categories;
            notifyPropertyChanged(BR.categories);
        }
    }

    /**
     * Themes are kept as one string joined with " OR "; it starts empty here but becomes null
     * after clear, and both getters below accept either.
     */
    @SerializedName(value = THEMES) public String themes = "";
    /**
     * Display form of the themes: the " OR " separators become commas, so "Golf OR Travel" shows
     * as "Golf, Travel"; null shows as an empty string.
     */
    @Bindable
    public String getThemesPlaceholder() {
        return themes == null ? "" : themes.replace(" OR ", ", ");
    }

    /**
     * Splits the stored string back into theme names; "Golf OR Travel" gives two entries, null
     * gives an empty array, and the initial empty string gives a one-element array holding ""
     * because String.split returns the input itself when no separator is found.
     */
    @Bindable
    public String[] getThemes() {
        return themes == null ? new String[0] : themes.split(" OR ");
    }

    /**
     * Joins the selected items with Util.getSeparated and stores the result only if it differs;
     * both the themes and the placeholder bindings are notified because the placeholder is derived
     * from the same string.
     */
    public void setThemes(ArrayList<ListItem> themes) {
        String themesStr = Util.getSeparated(themes, " OR ", " OR ");
        if (!equals(this.themes, themesStr)) {
            this.themes = themesStr;
            notifyPropertyChanged(BR.themes);
            notifyPropertyChanged(BR.themesPlaceholder);
        }
    }

    /**
     * Free-text keywords filter; a non-empty value makes isActive true even when advanced search
     * is off.
     */
    @SerializedName(value = KEYWORDS) public String keywords;

    @Bindable
    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        if (!equals(this.keywords, keywords)) {
            this.keywords = keywords;
            notifyPropertyChanged(BR.keywords);
        }
    }

    @Bindable
    public String getPriceLow() {
        return priceLow;
    }

    public void setPriceLow(String priceLow) {
        if (!equals(this.priceLow, priceLow)) {
            this.priceLow = priceLow;
            notifyPropertyChanged(BR.priceLow);
        }
    }

    @Bindable
    public String getPriceHigh() {
        return priceHigh;
    }

    public void setPriceHigh(String priceHigh) {
        if (!equals(this.priceHigh, priceHigh)) {
            this.priceHigh = priceHigh;
            notifyPropertyChanged(BR.priceHigh);
        }
    }

    /**
     * While the sentinel quantity is set, views see an empty quantity instead of the sentinel
     * string.
     */
    @Bindable
    public String getPriceQty() {
        return isEqp() ? "" : priceQty;
    }

    /**
     * Ignored while isEqp is true, so a caller must clear that mode with setEqp(false) before a
     * typed quantity can be stored; the eqp binding is notified too because a new quantity may
     * change what isEqp reports.
     */
    public void setPriceQty(String priceQty) {
        if (!isEqp() && !equals(this.priceQty, priceQty)) {
            this.priceQty = priceQty;
            notifyPropertyChanged(BR.eqp);
            notifyPropertyChanged(BR.priceQty);
        }
    }

    /**
     * Derived purely from priceQty, so there is no separate field to keep in step with the
     * quantity.
     */
    @Bindable
    public boolean isEqp() {
        return EQP_QTY.equals(priceQty);
    }

    /**
     * Turning the mode on overwrites any typed quantity with the sentinel; turning it off leaves
     * an empty string, not null, in priceQty. Both bindings are notified because either change
     * alters what getPriceQty returns.
     */
    public void setEqp(boolean eqp) {
        if (isEqp() != eqp) {
            priceQty = eqp ? EQP_QTY : "";
            notifyPropertyChanged(BR.eqp);
            notifyPropertyChanged(BR.priceQty);
        }
    }

    /**
     * True when priceType is PRICE_TYPE_CATALOG; read through getPriceType rather than the field.
     */
    @Bindable
    public boolean isPriceCatalog() {
        return getPriceType() == PRICE_TYPE_CATALOG;
    }

    /**
     * Maps the boolean onto one of the two price types and notifies both bindings, because the
     * catalog and net-wholesale checkboxes are always opposites.
     */
    public void setPriceCatalog(boolean priceCatalog) {
        int priceType = priceCatalog ? PRICE_TYPE_CATALOG : PRICE_TYPE_NET_WHOLESALE;
        if (getPriceType() != priceType) {
            this.priceType = priceType;
            notifyPropertyChanged(BR.priceCatalog);
            notifyPropertyChanged(BR.priceNetWholesale);
        }
    }

    @Bindable
    public boolean isPriceNetWholesale() {
        return getPriceType() == PRICE_TYPE_NET_WHOLESALE;
    }

    /**
     * Delegates with the inverted value so both checkboxes go through one code path and one set of
     * notifications.
     */
    public void setPriceNetWholesale(boolean priceNetWholesale) {
        setPriceCatalog(!priceNetWholesale);
    }

    @Bindable
    public SearchEnum.PriceCodeMin getPriceCodeMin() {
        return priceCodeMin;
    }

    public void setPriceCodeMin(SearchEnum.PriceCodeMin priceCodeMin) {
        if (!equals(this.priceCodeMin, priceCodeMin)) {
            this.priceCodeMin = priceCodeMin;
            notifyPropertyChanged(BR.priceCodeMin);
        }
    }

    @Bindable
    public String getColor() {
        return color;
    }

    /**
     * Besides the color binding, colorEnabled is notified because isColorEnabled is computed from
     * this same field.
     */
    public void setColor(String color) {
        if (!equals(this.color, color)) {
            this.color = color;
            notifyPropertyChanged(BR.color);
            notifyPropertyChanged(BR.colorEnabled);
            // Emptying the color also switches off includeUnspecifiedColor through its setter, so
            // that option never stays on without a color; the setter notifies its own binding.
            if (!hasData(color)) {
                setIncludeUnspecifiedColor(false);
            }
        }
    }

    /**
     * Starts true and clear resets it to true, but clearing the color through setColor leaves it
     * false.
     */
    @SerializedName(value = INCLUDE_UNESPECIFIED_COLOR) public boolean includeUnspecifiedColor = true;
    @Bindable
    public boolean isIncludeUnspecifiedColor() {
        return includeUnspecifiedColor;
    }

    public void setIncludeUnspecifiedColor(boolean includeUnspecifiedColor) {
        if (this.includeUnspecifiedColor != includeUnspecifiedColor) {
            this.includeUnspecifiedColor = includeUnspecifiedColor;
            notifyPropertyChanged(BR.includeUnspecifiedColor);
        }
    }

    @Bindable
    public String getItemNum() {
        return itemNum;
    }

    public void setItemNum(String itemNum) {
        if (!equals(this.itemNum, itemNum)) {
            this.itemNum = itemNum;
            notifyPropertyChanged(BR.itemNum);
        }
    }

    /**
     * Stored as a bit in options2 rather than its own field; getBasicOptions2 reads it back
     * through this method.
     */
    @Bindable
    public boolean isItemNumExact() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_ITEMNUMEXACT);
    }

    /**
     * The flag helper changes options2 in place; the notification follows because the options
     * field itself is not bound.
     */
    public void setItemNumExact(boolean itemNumExact) {
        if (isItemNumExact() != itemNumExact) {
            setOptions2Flag(ProductSearchOptionFlags.SO_ITEMNUMEXACT, itemNumExact);
            notifyPropertyChanged(BR.itemNumExact);
        }
    }

    @Bindable
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        if (!equals(this.itemName, itemName)) {
            this.itemName = itemName;
            notifyPropertyChanged(BR.itemName);
        }
    }

    /**
     * Three size slots, each a value string with a unit and a dimension type; the unit and type
     * start null but clear sets them to INCHES and ANY. Only the value strings count in
     * hasAdvancedDataSelected.
     */
    @SerializedName(value = SIZE_1) public String dimension1;
    @SerializedName(value = SIZE_1_UNITS) public SearchEnum.ProductSearchUnits dimensionUnit1;
    @SerializedName(value = SIZE_1_TYPE) public SearchEnum.ProductSearchDimensions dimensionButton1;
    @SerializedName(value = SIZE_2) public String dimension2;
    @SerializedName(value = SIZE_2_UNITS) public SearchEnum.ProductSearchUnits dimensionUnit2;
    @SerializedName(value = SIZE_2_TYPE) public SearchEnum.ProductSearchDimensions dimensionButton2;
    @SerializedName(value = SIZE_3) public String dimension3;
    @SerializedName(value = SIZE_3_UNITS) public SearchEnum.ProductSearchUnits dimensionUnit3;
    @SerializedName(value = SIZE_3_TYPE) public SearchEnum.ProductSearchDimensions dimensionButton3;
    /**
     * The approximate and minimum switches start true and clear resets them to true; they are not
     * checked by hasAdvancedDataSelected.
     */
    @SerializedName(value = SIZE_APPROX) public boolean dimensionApproximate = true;
    @SerializedName(value = IMPRINT_SIZE_1) public String imprint1;
    @SerializedName(value = IMPRINT_SIZE_1_UNITS) public SearchEnum.ProductSearchUnits imprintUnit1;
    @SerializedName(value = IMPRINT_SIZE_1_TYPE) public SearchEnum.ProductSearchDimensions imprintButton1;
    @SerializedName(value = IMPRINT_SIZE_2) public String imprint2;
    @SerializedName(value = IMPRINT_SIZE_2_UNITS) public SearchEnum.ProductSearchUnits imprintUnit2;
    @SerializedName(value = IMPRINT_SIZE_2_TYPE) public SearchEnum.ProductSearchDimensions imprintButton2;
    @SerializedName(value = IMPRINT_SIZE_APROX) public boolean imprintApproximate = true;
    @SerializedName(value = IMPRINT_SIZE_MIN) public boolean imprintMinimum = true;

    @Bindable
    public String getDimension1() {
        return dimension1;
    }

    public void setDimension1(String dimension1) {
        if (!equals(this.dimension1, dimension1)) {
            this.dimension1 = dimension1;
            notifyPropertyChanged(BR.dimension1);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchUnits getDimensionUnit1() {
        return dimensionUnit1;
    }

    public void setDimensionUnit1(SearchEnum.ProductSearchUnits dimensionUnit1) {
        if (!equals(this.dimensionUnit1, dimensionUnit1)) {
            this.dimensionUnit1 = dimensionUnit1;
            notifyPropertyChanged(BR.dimensionUnit1);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchDimensions getDimensionButton1() {
        return dimensionButton1;
    }

    public void setDimensionButton1(SearchEnum.ProductSearchDimensions dimensionButton1) {
        if (!equals(this.dimensionButton1, dimensionButton1)) {
            this.dimensionButton1 = dimensionButton1;
            notifyPropertyChanged(BR.dimensionButton1);
        }
    }

    @Bindable
    public String getDimension2() {
        return dimension2;
    }

    public void setDimension2(String dimension2) {
        if (!equals(this.dimension2, dimension2)) {
            this.dimension2 = dimension2;
            notifyPropertyChanged(BR.dimension2);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchUnits getDimensionUnit2() {
        return dimensionUnit2;
    }

    public void setDimensionUnit2(SearchEnum.ProductSearchUnits dimensionUnit2) {
        if (!equals(this.dimensionUnit2, dimensionUnit2)) {
            this.dimensionUnit2 = dimensionUnit2;
            notifyPropertyChanged(BR.dimensionUnit2);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchDimensions getDimensionButton2() {
        return dimensionButton2;
    }

    public void setDimensionButton2(SearchEnum.ProductSearchDimensions dimensionButton2) {
        if (!equals(this.dimensionButton2, dimensionButton2)) {
            this.dimensionButton2 = dimensionButton2;
            notifyPropertyChanged(BR.dimensionButton2);
        }
    }

    @Bindable
    public String getDimension3() {
        return dimension3;
    }

    public void setDimension3(String dimension3) {
        if (!equals(this.dimension3, dimension3)) {
            this.dimension3 = dimension3;
            notifyPropertyChanged(BR.dimension3);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchUnits getDimensionUnit3() {
        return dimensionUnit3;
    }

    public void setDimensionUnit3(SearchEnum.ProductSearchUnits dimensionUnit3) {
        if (!equals(this.dimensionUnit3, dimensionUnit3)) {
            this.dimensionUnit3 = dimensionUnit3;
            notifyPropertyChanged(BR.dimensionUnit3);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchDimensions getDimensionButton3() {
        return dimensionButton3;
    }

    public void setDimensionButton3(SearchEnum.ProductSearchDimensions dimensionButton3) {
        if (!equals(this.dimensionButton3, dimensionButton3)) {
            this.dimensionButton3 = dimensionButton3;
            notifyPropertyChanged(BR.dimensionButton3);
        }
    }

    @Bindable
    public boolean isDimensionApproximate() {
        return dimensionApproximate;
    }

    public void setDimensionApproximate(boolean dimensionApproximate) {
        if (this.dimensionApproximate != dimensionApproximate) {
           this.dimensionApproximate = dimensionApproximate;
            notifyPropertyChanged(BR.dimensionApproximate);
        }
    }

    @Bindable
    public String getImprint1() {
        return imprint1;
    }

    public void setImprint1(String imprint1) {
        if (!equals(this.imprint1, imprint1)) {
            this.imprint1 = imprint1;
            notifyPropertyChanged(BR.imprint1);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchUnits getImprintUnit1() {
        return imprintUnit1;
    }

    public void setImprintUnit1(SearchEnum.ProductSearchUnits imprintUnit1) {
        if (!equals(this.imprintUnit1, imprintUnit1)) {
            this.imprintUnit1 = imprintUnit1;
            notifyPropertyChanged(BR.imprintUnit1);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchDimensions getImprintButton1() {
        return imprintButton1;
    }

    public void setImprintButton1(SearchEnum.ProductSearchDimensions imprintButton1) {
        if (!equals(this.imprintButton1, imprintButton1)) {
            this.imprintButton1 = imprintButton1;
            notifyPropertyChanged(BR.imprintButton1);
        }
    }

    @Bindable
    public String getImprint2() {
        return imprint2;
    }

    public void setImprint2(String imprint2) {
        if (!equals(this.imprint2, imprint2)) {
            this.imprint2 = imprint2;
            notifyPropertyChanged(BR.imprint2);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchUnits getImprintUnit2() {
        return imprintUnit2;
    }

    public void setImprintUnit2(SearchEnum.ProductSearchUnits imprintUnit2) {
        if (!equals(this.imprintUnit2, imprintUnit2)) {
            this.imprintUnit2 = imprintUnit2;
            notifyPropertyChanged(BR.imprintUnit2);
        }
    }

    @Bindable
    public SearchEnum.ProductSearchDimensions getImprintButton2() {
        return imprintButton2;
    }

    public void setImprintButton2(SearchEnum.ProductSearchDimensions imprintButton2) {
        if (!equals(this.imprintButton2, imprintButton2)) {
            this.imprintButton2 = imprintButton2;
            notifyPropertyChanged(BR.imprintButton2);
        }
    }

    @Bindable
    public boolean isImprintApproximate() {
        return imprintApproximate;
    }

    public void setImprintApproximate(boolean imprintApproximate) {
        if (this.imprintApproximate != imprintApproximate) {
            this.imprintApproximate = imprintApproximate;
            notifyPropertyChanged(BR.imprintApproximate);
        }
    }

    @Bindable
    public boolean isImprintMinimum() {
        return imprintMinimum;
    }

    public void setImprintMinimum(boolean imprintMinimum) {
        if (this.imprintMinimum != imprintMinimum) {
            this.imprintMinimum = imprintMinimum;
            notifyPropertyChanged(BR.imprintMinimum);
        }
    }

    /**
     * List-valued filters from here on are SeparatedByCommaListItem instances; their setters
     * compare through the static equals, so replacing a list with an equal one fires nothing.
     */
    @SerializedName(value = DECORATION_METHODS) public SeparatedByCommaListItem decorationMethods;

    @Bindable
    public ArrayList<ListItem> getDecorationMethods() {
        return decorationMethods;
    }

    public void setDecorationMethods(SeparatedByCommaListItem decorationMethods) {
        if (!equals(this.decorationMethods, decorationMethods)) {
            this.decorationMethods = decorationMethods;
            notifyPropertyChanged(BR.decorationMethods);
        }
    }

    @SerializedName(value = MADE_IN) public SeparatedByCommaListItem madeIn;

    @Bindable
    public ArrayList<ListItem> getMadeIn() {
        return madeIn;
    }

    public void setMadeIn(SeparatedByCommaListItem madeIn) {
        if (!equals(this.madeIn, madeIn)) {
            this.madeIn = madeIn;
            notifyPropertyChanged(BR.madeIn);
        }
    }

    @SerializedName(value = ASSEMBLED_IN) public SeparatedByCommaListItem assembledIn;

    @Bindable
    public ArrayList<ListItem> getAssembledIn() {
        return assembledIn;
    }

    public void setAssembledIn(SeparatedByCommaListItem assembledIn) {
        if (!equals(this.assembledIn, assembledIn)) {
            this.assembledIn = assembledIn;
            notifyPropertyChanged(BR.assembledIn);
        }
    }

    @SerializedName(value = DECORATED_IN) public SeparatedByCommaListItem decoratedIn;

    @Bindable
    public ArrayList<ListItem> getDecoratedIn() {
        return decoratedIn;
    }

    public void setDecoratedIn(SeparatedByCommaListItem decoratedIn) {
        if (!equals(this.decoratedIn, decoratedIn)) {
            this.decoratedIn = decoratedIn;
            notifyPropertyChanged(BR.decoratedIn);
        }
    }

    @SerializedName(value = COMPLIANCES) public SeparatedByCommaListItem complianceStandards;

    @Bindable
    public ArrayList<ListItem> getComplianceStandards() {
        return complianceStandards;
    }

    public void setComplianceStandards(SeparatedByCommaListItem complianceStandards) {
        if (!equals(this.complianceStandards, complianceStandards)) {
            this.complianceStandards = complianceStandards;
            notifyPropertyChanged(BR.complianceStandards);
        }
    }
    /**
     * Derived as the negation of complianceStandardsAll; there is no separate field for "any".
     */
    @Bindable
    public boolean isComplianceStandardsAny() {
        return !complianceStandardsAll;
    }

    /**
     * Delegates with the inverted value, and setComplianceStandardsAll notifies both bindings.
     */
    public void setComplianceStandardsAny(boolean complianceStandardsAny) {
        setComplianceStandardsAll(!complianceStandardsAny);
    }

    /**
     * Written as ComplianceMatchAll; false, the default and the value after clear, means any
     * selected standard matches.
     */
    @SerializedName(value = COMPLIANCE_MATCH_ALL) public boolean complianceStandardsAll;

    @Bindable
    public boolean isComplianceStandardsAll() {
        return complianceStandardsAll;
    }

    /**
     * Both bindings are notified because the any/all radio pair shares this single field.
     */
    public void setComplianceStandardsAll(boolean complianceStandardsAll) {
        if (this.complianceStandardsAll != complianceStandardsAll) {
            this.complianceStandardsAll = complianceStandardsAll;
            notifyPropertyChanged(BR.complianceStandardsAll);
            notifyPropertyChanged(BR.complianceStandardsAny);
        }
    }

    /**
     * ALL counts as no rating filter; isProductRatingEnabled is false for ALL and for null.
     */
    @SerializedName(value = PROD_RATING) public SearchEnum.ProductRatings productRating;

    @Bindable
    public SearchEnum.ProductRatings getProductRating() {
        return productRating;
    }

    /**
     * Notifies productRatingEnabled because that flag is computed from this field.
     */
    public void setProductRating(SearchEnum.ProductRatings productRating) {
        if (!equals(this.productRating, productRating)) {
            this.productRating = productRating;
            notifyPropertyChanged(BR.productRating);
            notifyPropertyChanged(BR.productRatingEnabled);
            // Going back to ALL or null clears the include-unrated bit in options1 through
            // setProductRatingAll, so that bit is not left set once no rating filter applies.
            if (!isProductRatingEnabled()) {
                setProductRatingAll(false);
            }
        }
    }

    /**
     * Rating-related switches live as bits in options1 and are read and written through the
     * private flag helpers near the end of the class.
     */
    @Bindable
    public boolean isProductRatingMine() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_USEMYPRODRATINGS);
    }

    public void setProductRatingMine(boolean productRatingMine) {
        if (isProductRatingMine() != productRatingMine) {
            setOptions1Flag(ProductSearchOptionFlags.SO_USEMYPRODRATINGS, productRatingMine);
            notifyPropertyChanged(BR.productRatingMine);
        }
    }

    /**
     * Kept consistent by setProductRating, which turns this bit off whenever the rating filter is
     * disabled.
     */
    @Bindable
    public boolean isProductRatingAll() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_INCLUDEUNRATEDPRODS);
    }

    /**
     * Like every flag setter, this checks the current bit first and only then changes options1 and
     * notifies.
     */
    public void setProductRatingAll(boolean productRatingAll) {
        if (isProductRatingAll() != productRatingAll) {
            setOptions1Flag(ProductSearchOptionFlags.SO_INCLUDEUNRATEDPRODS, productRatingAll);
            notifyPropertyChanged(BR.productRatingAll);
        }
    }

    @SerializedName(value = SOCIAL_RESP_CAUSES) public SeparatedByCommaListItem socialRespCauses;

    @Bindable
    public ArrayList<ListItem> getSocialRespCauses() {
        return socialRespCauses;
    }

    public void setSocialRespCauses(SeparatedByCommaListItem socialRespCauses) {
        if (!equals(this.socialRespCauses, socialRespCauses)) {
            this.socialRespCauses = socialRespCauses;
            notifyPropertyChanged(BR.socialRespCauses);
        }
    }

    @Bindable
    public String getSupplier() {
        return supplier;
    }

    /**
     * Null-safe change check on the String form of the supplier before storing and notifying.
     */
    public void setSupplier(String supplier) {
        if (!equals(this.supplier, supplier)) {
            this.supplier = supplier;
            notifyPropertyChanged(BR.supplier);
        }
    }
    /**
     * Stores the number as its decimal string, for example 1234 becomes "1234", directly in the
     * field without the change check or any notification, so bound views are not told about the
     * change.
     */
    public void setSupplier(int supplier) {
        this.supplier = String.valueOf(supplier);
    }

    @SerializedName(value = SUPP_PREF_GROUPS) public SeparatedByCommaListItem preferenceGroups;

    @Bindable
    public ArrayList<ListItem> getPreferenceGroups() {
        return preferenceGroups;
    }

    public void setPreferenceGroups(SeparatedByCommaListItem preferenceGroups) {
        if (!equals(this.preferenceGroups, preferenceGroups)) {
            this.preferenceGroups = preferenceGroups;
            notifyPropertyChanged(BR.preferenceGroups);
        }
    }

    @SerializedName(value = ESG) public SeparatedByCommaListItem esg;

    @Bindable
    public ArrayList<ListItem> getEsg() {
        return esg;
    }

    public void setEsg(SeparatedByCommaListItem esg) {
        if (!equals(this.esg, esg)) {
            this.esg = esg;
            notifyPropertyChanged(BR.esg);
        }
    }

    /**
     * Gson writes this under Supplier, and on reading accepts either Supplier or the alternate
     * SuppIDs key.
     */
    @SerializedName(value = SUPPLIER, alternate = SUPP_IDS) public String supplier;
    @SerializedName(value = SUPP_RATING) public SearchEnum.SupplierRatings supplierRating;

    @Bindable
    public SearchEnum.SupplierRatings getSupplierRating() {
        return supplierRating;
    }

    /**
     * Notifies supplierRatingEnabled because that flag is computed from this field.
     */
    public void setSupplierRating(SearchEnum.SupplierRatings supplierRating) {
        if (!equals(this.supplierRating, supplierRating)) {
            this.supplierRating = supplierRating;
            notifyPropertyChanged(BR.supplierRating);
            notifyPropertyChanged(BR.supplierRatingEnabled);
            // Mirrors setProductRating: when the supplier rating returns to ALL or null, the
            // include-unrated-suppliers bit is cleared in options1.
            if (!isSupplierRatingEnabled()) {
                setSupplierRatingAll(false);
            }
        }
    }

    @Bindable
    public boolean isSupplierRatingMine() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_USEMYSUPPRATINGS);
    }

    public void setSupplierRatingMine(boolean supplierRatingMine) {
        if (isSupplierRatingMine() != supplierRatingMine) {
            setOptions1Flag(ProductSearchOptionFlags.SO_USEMYSUPPRATINGS, supplierRatingMine);
            notifyPropertyChanged(BR.supplierRatingMine);
        }
    }

    @Bindable
    public boolean isSupplierRatingAll() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_INCLUDEUNRATEDSUPPS);
    }

    public void setSupplierRatingAll(boolean supplierRatingAll) {
        if (isSupplierRatingAll() != supplierRatingAll) {
            setOptions1Flag(ProductSearchOptionFlags.SO_INCLUDEUNRATEDSUPPS, supplierRatingAll);
            notifyPropertyChanged(BR.supplierRatingAll);
        }
    }

    /**
     * Kept as the raw text from the view; any non-empty value counts as an advanced filter.
     */
    @SerializedName(value = SUPP_RATING_MIN_REPORTS) public String minRatings;

    @Bindable
    public String getMinRatings() {
        return minRatings;
    }

    public void setMinRatings(String minRatings) {
        if (!equals(this.minRatings, minRatings)) {
            this.minRatings = minRatings;
            notifyPropertyChanged(BR.minRatings);
        }
    }

    @SerializedName(value = PROD_TIME) public String prodTime;

    @Bindable
    public String getProdTime() {
        return prodTime;
    }

    public void setProdTime(String prodTime) {
        if (!equals(this.prodTime, prodTime)) {
            this.prodTime = prodTime;
            notifyPropertyChanged(BR.prodTime);
        }
    }

    /**
     * Starts true and clear resets it to true; it is not checked by hasAdvancedDataSelected.
     */
    @SerializedName(value = INCLUDE_RUSH) public boolean includeRush = true;

    @Bindable
    public boolean isIncludeRush() {
        return includeRush;
    }

    public void setIncludeRush(boolean rushTimes) {
        if (this.includeRush != rushTimes) {
            this.includeRush = rushTimes;
            notifyPropertyChanged(BR.includeRush);
        }
    }

    /**
     * Carriers, currency, location and ship-point region are each checked with hasData in
     * hasAdvancedDataSelected, so setting any of them makes an advanced search active.
     */
    @SerializedName(value = SHIP_CARRIERS) public SeparatedByCommaListItem carrier;

    @Bindable
    public ArrayList<ListItem> getCarrier() {
        return carrier;
    }

    public void setCarrier(SeparatedByCommaListItem carrier) {
        if (!equals(this.carrier, carrier)) {
            this.carrier = carrier;
            notifyPropertyChanged(BR.carrier);
        }
    }

    /**
     * Single-choice filters are held as one ListItem rather than a list.
     */
    @SerializedName(value = CURRENCY) public ListItem currency;

    @Bindable
    public ListItem getCurrency() {
        return currency;
    }

    public void setCurrency(ListItem currency) {
        if (!equals(this.currency, currency)) {
            this.currency = currency;
            notifyPropertyChanged(BR.currency);
        }
    }

    @SerializedName(value = SUPP_LOCATION_ID) public ListItem location;

    @Bindable
    public ListItem getLocation() {
        return location;
    }

    public void setLocation(ListItem location) {
        if (!equals(this.location, location)) {
            this.location = location;
            notifyPropertyChanged(BR.location);
        }
    }

    @SerializedName(value = SHIP_POINT_ZIP) public String shipPointZip;

    @Bindable
    public String getShipPointZip() {
        return shipPointZip;
    }

    /**
     * Notifies zipRadiusEnabled because isZipRadiusEnabled is computed from the zip.
     */
    public void setShipPointZip(String shipPointZip) {
        if (!equals(this.shipPointZip, shipPointZip)) {
            this.shipPointZip = shipPointZip;
            notifyPropertyChanged(BR.shipPointZip);
            notifyPropertyChanged(BR.zipRadiusEnabled);
            // Emptying the zip also clears the radius through its setter, so a radius is never
            // sent without a zip.
            if (!hasData(shipPointZip)) {
                setShipPointMiles(null);
            }
        }
    }

    @SerializedName(value = SHIP_POINT_RADIUS) public String shipPointMiles;

    @Bindable
    public String getShipPointMiles() {
        return shipPointMiles;
    }

    public void setShipPointMiles(String shipPointMiles) {
        if (!equals(this.shipPointMiles, shipPointMiles)) {
            this.shipPointMiles = shipPointMiles;
            notifyPropertyChanged(BR.shipPointMiles);
        }
    }

    @SerializedName(value = SHIP_POINT_REGION) public ListItem shipPointRegion;

    @Bindable
    public ListItem getShipPointRegion() {
        return shipPointRegion;
    }

    public void setShipPointRegion(ListItem shipPointRegion) {
        if (!equals(this.shipPointRegion, shipPointRegion)) {
            this.shipPointRegion = shipPointRegion;
            notifyPropertyChanged(BR.shipPointRegion);
        }
    }

    /**
     * pavNumber has no bound accessors and clear does not reset it; tradeshows and
     * visitedBoothsOnly are both reset by clear and checked by hasAdvancedDataSelected.
     */
    @SerializedName(value = TRADESHOW_PAVILION_NUM) public String pavNumber;
    @SerializedName(value = TRADESHOW) public ListItem tradeshows;
    @SerializedName(value = TRADESHOW_VISITED_ONLY) public boolean visitedBoothsOnly;

    @Bindable
    public ListItem getTradeshows() {
        return tradeshows;
    }

    public void setTradeshows(ListItem tradeshows) {
        if (!equals(this.tradeshows, tradeshows)) {
            this.tradeshows = tradeshows;
            notifyPropertyChanged(BR.tradeshows);
        }
    }

    @Bindable
    public boolean isVisitedBoothsOnly() {
        return visitedBoothsOnly;
    }

    public void setVisitedBoothsOnly(boolean visitedBoothsOnly) {
        if (this.visitedBoothsOnly != visitedBoothsOnly) {
            this.visitedBoothsOnly = visitedBoothsOnly;
            notifyPropertyChanged(BR.visitedBoothsOnly);
        }
    }

    /**
     * Flag getters from here on each test one bit in options1 or options2; which field holds a
     * flag is fixed per property, so moving a flag between fields changes the value sent under
     * OtherOptions1 or OtherOptions2.
     */
    @Bindable
    public boolean isSpecialsOnly() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_SPECIALS);
    }

    public void setSpecialsOnly(boolean specialsOnly) {
        if (isSpecialsOnly() != specialsOnly) {
            setOptions1Flag(ProductSearchOptionFlags.SO_SPECIALS, specialsOnly);
            notifyPropertyChanged(BR.specialsOnly);
        }
    }

    @Bindable
    public boolean isPricingSpecials() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_SPECIALPRICING);
    }

    public void setPricingSpecials(boolean pricingSpecials) {
        if (isPricingSpecials() != pricingSpecials) {
            setOptions1Flag(ProductSearchOptionFlags.SO_SPECIALPRICING, pricingSpecials);
            notifyPropertyChanged(BR.pricingSpecials);
        }
    }

    @Bindable
    public boolean isVerifiedOnly() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_VERIFIED);
    }

    public void setVerifiedOnly(boolean verifiedOnly) {
        if (isVerifiedOnly() != verifiedOnly) {
            setOptions1Flag(ProductSearchOptionFlags.SO_VERIFIED, verifiedOnly);
            notifyPropertyChanged(BR.verifiedOnly);
        }
    }

    @Bindable
    public boolean isEcoFriendly() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_ENVFRIENDLY);
    }

    public void setEcoFriendly(boolean ecoFriendly) {
        if (isEcoFriendly() != ecoFriendly) {
            setOptions1Flag(ProductSearchOptionFlags.SO_ENVFRIENDLY, ecoFriendly);
            notifyPropertyChanged(BR.ecoFriendly);
        }
    }

    @Bindable
    public boolean isRecyclable() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_RECYCLABLE);
    }

    public void setRecyclable(boolean recyclable) {
        if (isRecyclable() != recyclable) {
            setOptions1Flag(ProductSearchOptionFlags.SO_RECYCLABLE, recyclable);
            notifyPropertyChanged(BR.recyclable);
        }
    }

    /**
     * One of the yes/no filters kept in options2 rather than options1.
     */
    @Bindable
    public boolean isExcludeWearables() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_EXCLUDEWEARABLES);
    }

    public void setExcludeWearables(boolean excludeWearables) {
        if (isExcludeWearables() != excludeWearables) {
            setOptions2Flag(ProductSearchOptionFlags.SO_EXCLUDEWEARABLES, excludeWearables);
            notifyPropertyChanged(BR.excludeWearables);
        }
    }

    @Bindable
    public boolean isNewProducts() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_NEWPRODS);
    }

    public void setNewProducts(boolean newProducts) {
        if (isNewProducts() != newProducts) {
            setOptions1Flag(ProductSearchOptionFlags.SO_NEWPRODS, newProducts);
            notifyPropertyChanged(BR.newProducts);
        }
    }

    @Bindable
    public boolean isFreshIdeas() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_FRESHIDEAS);
    }

    public void setFreshIdeas(boolean freshIdeas) {
        if (isFreshIdeas() != freshIdeas) {
            setOptions1Flag(ProductSearchOptionFlags.SO_FRESHIDEAS, freshIdeas);
            notifyPropertyChanged(BR.freshIdeas);
        }
    }

    @Bindable
    public boolean isPopularProducts() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_POPULAR);
    }

    public void setPopularProducts(boolean popularProducts) {
        if (isPopularProducts() != popularProducts) {
            setOptions1Flag(ProductSearchOptionFlags.SO_POPULAR, popularProducts);
            notifyPropertyChanged(BR.popularProducts);
        }
    }

    @Bindable
    public boolean isPicturedProducts() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_PICTURES);
    }

    public void setPicturedProducts(boolean picturedProducts) {
        if (isPicturedProducts() != picturedProducts) {
            setOptions1Flag(ProductSearchOptionFlags.SO_PICTURES, picturedProducts);
            notifyPropertyChanged(BR.picturedProducts);
        }
    }

    @Bindable
    public boolean isInStock() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_INSTOCK);
    }

    public void setInStock(boolean inStock) {
        if (isInStock() != inStock) {
            setOptions2Flag(ProductSearchOptionFlags.SO_INSTOCK, inStock);
            notifyPropertyChanged(BR.inStock);
        }
    }

    @Bindable
    public boolean isSamplesOnHand() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_SAMPLESONHAND);
    }

    public void setSamplesOnHand(boolean samplesOnHand) {
        if (isSamplesOnHand() != samplesOnHand) {
            setOptions1Flag(ProductSearchOptionFlags.SO_SAMPLESONHAND, samplesOnHand);
            notifyPropertyChanged(BR.samplesOnHand);
        }
    }

    @Bindable
    public boolean isCurrentProducts() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_CURRENT);
    }

    public void setCurrentProducts(boolean currentProducts) {
        if (isCurrentProducts() != currentProducts) {
            setOptions1Flag(ProductSearchOptionFlags.SO_CURRENT, currentProducts);
            notifyPropertyChanged(BR.currentProducts);
        }
    }

    @Bindable
    public boolean isDiscontinued() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_DISCONTINUED);
    }

    public void setDiscontinued(boolean discontinued) {
        if (isDiscontinued() != discontinued) {
            setOptions2Flag(ProductSearchOptionFlags.SO_DISCONTINUED, discontinued);
            notifyPropertyChanged(BR.discontinued);
        }
    }

    @Bindable
    public boolean isUnionMade() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_UNIONMADE);
    }

    public void setUnionMade(boolean unionMade) {
        if (isUnionMade() != unionMade) {
            setOptions1Flag(ProductSearchOptionFlags.SO_UNIONMADE, unionMade);
            notifyPropertyChanged(BR.unionMade);
        }
    }

    @Bindable
    public boolean isNonUnionMade() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_NONUNIONMADE);
    }

    public void setNonUnionMade(boolean nonUnionMade) {
        if (isNonUnionMade() != nonUnionMade) {
            setOptions1Flag(ProductSearchOptionFlags.SO_NONUNIONMADE, nonUnionMade);
            notifyPropertyChanged(BR.nonUnionMade);
        }
    }

    @Bindable
    public boolean isMinorityOwned() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_MINORITYOWNED);
    }

    public void setMinorityOwned(boolean minorityOwned) {
        if (isMinorityOwned() != minorityOwned) {
            setOptions1Flag(ProductSearchOptionFlags.SO_MINORITYOWNED, minorityOwned);
            notifyPropertyChanged(BR.minorityOwned);
        }
    }

    /**
     * Uses Integer.MIN_VALUE as the mask, which has only the sign bit (bit 31) set, so this reads
     * the highest bit of options1 and does not go through ProductSearchOptionFlags.
     */
    @Bindable
    public boolean isWomenOwned() {
        return isOptions1FlagEnabled(Integer.MIN_VALUE);
    }

    /**
     * Sets or clears the sign bit of options1; while it is set, options1 is negative, which still
     * counts as non-zero in hasOptions1.
     */
    public void setWomenOwned(boolean womenOwned) {
        if (isWomenOwned() != womenOwned) {
            setOptions1Flag(Integer.MIN_VALUE, womenOwned);
            notifyPropertyChanged(BR.womenOwned);
        }
    }

    @Bindable
    public boolean isMyFavorites() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_FAVORITES);
    }

    public void setMyFavorites(boolean myFavorites) {
        if (isMyFavorites() != myFavorites) {
            setOptions1Flag(ProductSearchOptionFlags.SO_FAVORITES, myFavorites);
            notifyPropertyChanged(BR.myFavorites);
        }
    }

    @Bindable
    public boolean isPremiumsIncentives() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_PREMIUMS);
    }

    public void setPremiumsIncentives(boolean premiumsIncentives) {
        if (isPremiumsIncentives() != premiumsIncentives) {
            setOptions2Flag(ProductSearchOptionFlags.SO_PREMIUMS, premiumsIncentives);
            notifyPropertyChanged(BR.premiumsIncentives);
        }
    }

    @Bindable
    public boolean isExclusive() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_EXCLUSIVE);
    }

    public void setExclusive(boolean exclusive) {
        if (isExclusive() != exclusive) {
            setOptions2Flag(ProductSearchOptionFlags.SO_EXCLUSIVE, exclusive);
            notifyPropertyChanged(BR.exclusive);
        }
    }

    @Bindable
    public boolean isOfficiallyLicensed() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_LICENSED);
    }

    public void setOfficiallyLicensed(boolean officiallyLicensed) {
        if (isOfficiallyLicensed() != officiallyLicensed) {
            setOptions2Flag(ProductSearchOptionFlags.SO_LICENSED, officiallyLicensed);
            notifyPropertyChanged(BR.officiallyLicensed);
        }
    }

    @Bindable
    public boolean isOkForAllAudiences() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_ALLAUDIENCES);
    }

    public void setOkForAllAudiences(boolean okForAllAudiences) {
        if (isOkForAllAudiences() != okForAllAudiences) {
            setOptions1Flag(ProductSearchOptionFlags.SO_ALLAUDIENCES, okForAllAudiences);
            notifyPropertyChanged(BR.okForAllAudiences);
        }
    }

    @Bindable
    public boolean isBlankProducts() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_BLANK);
    }

    public void setBlankProducts(boolean blankProducts) {
        if (isBlankProducts() != blankProducts) {
            setOptions1Flag(ProductSearchOptionFlags.SO_BLANK, blankProducts);
            notifyPropertyChanged(BR.blankProducts);
        }
    }

    @Bindable
    public boolean isCanadianFriendly() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_CANADIANFRIENDLY);
    }

    public void setCanadianFriendly(boolean canadianFriendly) {
        if (isCanadianFriendly() != canadianFriendly) {
            setOptions2Flag(ProductSearchOptionFlags.SO_CANADIANFRIENDLY, canadianFriendly);
            notifyPropertyChanged(BR.canadianFriendly);
        }
    }

    @Bindable
    public boolean isDecoratedProducts() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_DECORATED);
    }

    public void setDecoratedProducts(boolean decoratedProducts) {
        if (isDecoratedProducts() != decoratedProducts) {
            setOptions1Flag(ProductSearchOptionFlags.SO_DECORATED, decoratedProducts);
            notifyPropertyChanged(BR.decoratedProducts);
        }
    }

    @Bindable
    public boolean isDecorationAvailable() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_DECORATIONAVAIL);
    }

    public void setDecorationAvailable(boolean decorationAvailable) {
        if (isDecorationAvailable() != decorationAvailable) {
            setOptions2Flag(ProductSearchOptionFlags.SO_DECORATIONAVAIL, decorationAvailable);
            notifyPropertyChanged(BR.decorationAvailable);
        }
    }

    @Bindable
    public boolean isCodedPricing() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_CODEDPRICES);
    }

    public void setCodedPricing(boolean codedPricing) {
        if (isCodedPricing() != codedPricing) {
            setOptions1Flag(ProductSearchOptionFlags.SO_CODEDPRICES, codedPricing);
            notifyPropertyChanged(BR.codedPricing);
        }
    }

    @Bindable
    public boolean isNoSetupCharges() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_NOSETUPCHARGES);
    }

    public void setNoSetupCharges(boolean noSetupCharges) {
        if (isNoSetupCharges() != noSetupCharges) {
            setOptions2Flag(ProductSearchOptionFlags.SO_NOSETUPCHARGES, noSetupCharges);
            notifyPropertyChanged(BR.noSetupCharges);
        }
    }

    @Bindable
    public boolean isVeteranOwned() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_VETERANOWNED);
    }

    public void setVeteranOwned(boolean veteranOwned) {
        if (isVeteranOwned() != veteranOwned) {
            setOptions1Flag(ProductSearchOptionFlags.SO_VETERANOWNED, veteranOwned);
            notifyPropertyChanged(BR.veteranOwned);
        }
    }

    @Bindable
    public boolean isNaftaProficient() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_NAFTA);
    }

    public void setNaftaProficient(boolean naftaProficient) {
        if (isNaftaProficient() != naftaProficient) {
            setOptions1Flag(ProductSearchOptionFlags.SO_NAFTA, naftaProficient);
            notifyPropertyChanged(BR.naftaProficient);
        }
    }

    @Bindable
    public boolean isCreditCardsAccepted() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_CREDITCARDS);
    }

    public void setCreditCardsAccepted(boolean creditCardsAccepted) {
        if (isCreditCardsAccepted() != creditCardsAccepted) {
            setOptions1Flag(ProductSearchOptionFlags.SO_CREDITCARDS, creditCardsAccepted);
            notifyPropertyChanged(BR.creditCardsAccepted);
        }
    }

    @Bindable
    public boolean isQcaCertified() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_QCACERTIFIED);
    }

    public void setQcaCertified(boolean qcaCertified) {
        if (isQcaCertified() != qcaCertified) {
            setOptions1Flag(ProductSearchOptionFlags.SO_QCACERTIFIED, qcaCertified);
            notifyPropertyChanged(BR.qcaCertified);
        }
    }

    @Bindable
    public boolean isPpaiCodeOfConduct() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_PPAICODE);
    }

    public void setPpaiCodeOfConduct(boolean ppaiCodeOfConduct) {
        if (isPpaiCodeOfConduct() != ppaiCodeOfConduct) {
            setOptions1Flag(ProductSearchOptionFlags.SO_PPAICODE, ppaiCodeOfConduct);
            notifyPropertyChanged(BR.ppaiCodeOfConduct);
        }
    }

    @Bindable
    public boolean isProductSafetyAware() {
        return isOptions2FlagEnabled(ProductSearchOptionFlags.SO_PPAIPSA);
    }

    public void setProductSafetyAware(boolean productSafetyAware) {
        if (isProductSafetyAware() != productSafetyAware) {
            setOptions2Flag(ProductSearchOptionFlags.SO_PPAIPSA, productSafetyAware);
            notifyPropertyChanged(BR.productSafetyAware);
        }
    }

    @Bindable
    public boolean isRecentAwards() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_RECENTAWARD);
    }

    public void setRecentAwards(boolean recentAwards) {
        if (isRecentAwards() != recentAwards) {
            setOptions1Flag(ProductSearchOptionFlags.SO_RECENTAWARD, recentAwards);
            notifyPropertyChanged(BR.recentAwards);
        }
    }

    @Bindable
    public boolean isExcludedSuppliers() {
        return isOptions1FlagEnabled(ProductSearchOptionFlags.SO_EXCLUDEDSUPP);
    }

    public void setExcludedSuppliers(boolean excludedSuppliers) {
        if (isExcludedSuppliers() != excludedSuppliers) {
            setOptions1Flag(ProductSearchOptionFlags.SO_EXCLUDEDSUPP, excludedSuppliers);
            notifyPropertyChanged(BR.excludedSuppliers);
        }
    }

    /**
     * Decides whether any filter is set: basic fields always count, advanced fields only while
     * advancedSearch is on.
     */
    @Override
    @Bindable
    public boolean isActive() {
        // Short-circuit OR, so the first filter found ends the check. A price-code minimum counts
        // only when it is neither null nor NONE, and fields such as criteria, sortType and
        // includeUnspecifiedColor are never considered.
        return hasData(categories)
                || hasData(themes)
                || hasData(keywords)
                || hasData(priceLow)
                || hasData(priceHigh)
                || hasData(priceQty)
                || (priceCodeMin != null && priceCodeMin != SearchEnum.PriceCodeMin.NONE)
                || hasData(color)
                || hasData(itemNum)
                || hasData(itemName)
                || hasData(supplier)
                || hasData(preferenceGroups)
                || hasData(esg)
                || hasAdvancedData();
    }

    /**
     * Keeps advanced selections from counting while the advanced panel is off, even though their
     * values stay stored.
     */
    private boolean hasAdvancedData() {
        return isAdvancedSearch() && hasAdvancedDataSelected();
    }

    /**
     * Public and independent of advancedSearch, so callers can see whether advanced filters hold
     * values even while hidden; ratings count only when not ALL, and the option bits count through
     * hasOptions1 and hasOptions2, which ignore the lone values listed there.
     */
    public boolean hasAdvancedDataSelected() {
        return hasData(dimension1)
                || hasData(dimension2)
                || hasData(dimension3)
                || hasData(imprint1)
                || hasData(imprint2)
                || hasData(decorationMethods)
                || hasData(madeIn)
                || hasData(assembledIn)
                || hasData(decoratedIn)
                || hasData(complianceStandards)
                || isProductRatingEnabled()
                || isSupplierRatingEnabled()
                || hasData(minRatings)
                || hasData(prodTime)
                || hasData(carrier)
                || hasData(currency)
                || hasData(location)
                || hasData(shipPointZip)
                || hasData(shipPointMiles)
                || hasData(shipPointRegion)
                || hasData(tradeshows)
                || hasData(visitedBoothsOnly)
                || hasData(socialRespCauses)
                || hasOptions1()
                || hasOptions2();
    }

    /**
     * Resets filters to their defaults by writing the fields directly, so no per-field
     * notifications or cascades run; the single notifyChange at the end refreshes every binding at
     * once.
     */
    @Override
    public void clear() {
        // criteria, searchToken, startIndex, recsToReturn, sortType, textSearchWithinResults,
        // prodIds, advancedSearch, pavNumber and the two transient search flags are not reset
        // here.
        categories = null;
        themes = null;
        keywords = null;
        priceLow = null;
        priceHigh = null;
        priceQty = null;
        // Enum filters go back to NONE, INCHES, ANY or ALL rather than null, and the boolean
        // switches go back to the same defaults their declarations give.
        priceType = PRICE_TYPE_CATALOG;
        priceCodeMin = SearchEnum.PriceCodeMin.NONE;
        color = null;
        includeUnspecifiedColor = true;
        itemNum = null;
        itemName = null;
        dimension1 = null;
        dimensionUnit1 = SearchEnum.ProductSearchUnits.INCHES;
        dimensionButton1 = SearchEnum.ProductSearchDimensions.ANY;
        dimension2 = null;
        dimensionUnit2 = SearchEnum.ProductSearchUnits.INCHES;
        dimensionButton2 = SearchEnum.ProductSearchDimensions.ANY;
        dimension3 = null;
        dimensionUnit3 = SearchEnum.ProductSearchUnits.INCHES;
        dimensionButton3 = SearchEnum.ProductSearchDimensions.ANY;
        dimensionApproximate = true;
        imprint1 = null;
        imprintUnit1 = SearchEnum.ProductSearchUnits.INCHES;
        imprintButton1 = SearchEnum.ProductSearchDimensions.ANY;
        imprint2 = null;
        imprintUnit2 = SearchEnum.ProductSearchUnits.INCHES;
        imprintButton2 = SearchEnum.ProductSearchDimensions.ANY;
        imprintApproximate = true;
        imprintMinimum = true;
        decorationMethods = null;
        madeIn = null;
        assembledIn = null;
        decoratedIn = null;
        complianceStandards = null;
        complianceStandardsAll = false;
        productRating = SearchEnum.ProductRatings.ALL;
        supplier = null;
        preferenceGroups = null;
        esg = null;
        supplierRating = SearchEnum.SupplierRatings.ALL;
        minRatings = null;
        prodTime = null;
        includeRush = true;
        carrier = null;
        currency = null;
        location = null;
        shipPointZip = null;
        shipPointMiles = null;
        shipPointRegion = null;
        tradeshows = null;
        visitedBoothsOnly = false;
        // Zeroing both option ints clears every bit-backed filter at once, including the sign bit
        // used by the women-owned filter.
        options1 = 0;
        options2 = 0;
        socialRespCauses = null;
        // Needed because the assignments above bypass the setters, so no binding has yet been told
        // of the reset.
        notifyChange();
    }

    /**
     * Null-safe equality used by all setters: two nulls are equal, a null and a non-null are not,
     * otherwise s1.equals(s2) decides. Two separate lists holding the same items compare equal
     * through the list's equals, so such a set does not notify.
     */
    public static<T>  boolean equals(T s1, T s2) {
        return (s1 == null && s2 == null) || (s1 != null && s1.equals(s2));
    }

    /**
     * Derived from color; its binding is notified from setColor since it has no setter of its own.
     */
    @Bindable
    public boolean isColorEnabled() {
        return hasData(color);
    }

    /**
     * A supplier rating filter applies only when one is chosen and it is not ALL;
     * setSupplierRating notifies this binding.
     */
    @Bindable
    public boolean isSupplierRatingEnabled() {
        return supplierRating != null && supplierRating != SearchEnum.SupplierRatings.ALL;
    }

    /**
     * Same rule as the supplier rating: null and ALL mean no product rating filter.
     */
    @Bindable
    public boolean isProductRatingEnabled() {
        return productRating != null && productRating != SearchEnum.ProductRatings.ALL;
    }

    /**
     * A radius can be entered only while a zip is present; setShipPointZip notifies this binding.
     */
    @Bindable
    public boolean isZipRadiusEnabled() {
        return hasData(shipPointZip);
    }

    /**
     * options1 and options2 are serialized as plain ints under OtherOptions1 and OtherOptions2, so
     * every bit-backed filter reaches the request through these two values.
     */
    @SerializedName(value = OTHER_OPTIONS_1) public int options1;
    /**
     * Starts from 0 and passes only the 256 bit to setOptionsFlag, set according to
     * isItemNumExact, so every other options2 bit is left out of this value.
     */
    public int getBasicOptions2() {
        return setOptionsFlag(0, 256, isItemNumExact());
    }
    /**
     * Always 0: no options1 bit is included in the basic set, in contrast to
     * getActualBasicOptions1.
     */
    public  int getBasicOptions1() {
        return 0;
    }
    /**
     * The full options1 value with all flags the user has set.
     */
    public int getActualBasicOptions1() {
        return options1;
    }
    @SerializedName(value = OTHER_OPTIONS_2) public int options2;

    public int getActualBasicOptions2() {
        return options2;
    }

    /**
     * Private helpers that route every flag read and write to the right int, so the public flag
     * accessors never touch the bits directly.
     */
    private boolean isOptions1FlagEnabled(int flag) {
        return isOptionsFlagEnabled(options1, flag);
    }

    private boolean isOptions2FlagEnabled(int flag) {
        return isOptionsFlagEnabled(options2, flag);
    }

    /**
     * Stores the value setOptionsFlag returns, since ints are passed by value and the helper
     * cannot change the field itself.
     */
    private void setOptions1Flag(int flag, boolean enabled) {
        options1 = setOptionsFlag(options1, flag, enabled);
    }

    private void setOptions2Flag(int flag, boolean enabled) {
        options2 = setOptionsFlag(options2, flag, enabled);
    }

    // A lone rating flag does not count as a selected option
    private boolean hasOptions1() {
        // Only an exact match with one of these four values counts as no options; combined values
        // count. For example options1 of 262144 gives false, while 262144 plus 1048576, which is
        // 1310720, gives true.
        return options1 != 0
                && options1 != 67108864
                && options1 != 134217728
                && options1 != 262144
                && options1 != 1048576;
    }

    // A lone exact item number flag does not count as a selected option
    private boolean hasOptions2() {
        // An exact 256 is the only non-zero value treated as empty; 256 plus any other bit counts
        // as a selected option.
        return options2 != 0
                && options2 != 256;
    }

    /**
     * Plain accessor used by the price-type checks instead of the field.
     */
    public int getPriceType() {
        return priceType;
    }

    /**
     * Prepares paging and sorting on this object from the manager's state and must run before the
     * request is built; it does not send anything itself.
     */
    public void setupRequest(ProductManager manager) {
        String token = manager.getSearchToken();
        // No token means a fresh search, which always starts at index 0.
        if (Util.isEmptyOrNull(token)) {
            startIndex = 0;
            sortType = ProductSortHelper.getSavedSelectedSort().getKey();
        } else {
            searchToken = token;
            // With a token, loading more continues after the last loaded index, for example a last
            // index of 24 gives a start of 25; otherwise the same search restarts at 0.
            startIndex = isSearchingMoreProducts ? (manager.getLastIndex() + 1) : 0;
        }

        // Replaces the default of 25 with the page size the selection-list manager supplies.
        recsToReturn = SelectionListManager.getResultsToRetrieve();
        // Runs after both branches, so sortType always ends up as the saved sort key whether or
        // not a token existed.
        sortType = ProductSortHelper.getSavedSelectedSort().getKey();
    }

}
