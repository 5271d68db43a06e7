/*
 * Gives typed access to each view of the product search layout and holds two data-binding
 * variables, a ProductSearch and a ProductSearchCallbacks, for layout expressions to use. The
 * class is abstract: the setters for both variables are left to a subclass, while the fields,
 * getters and factory methods live here. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.product_search, and the
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component. The
 * constructor stores each view it receives in a public final field, so the set of views is fixed
 * once a binding exists.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.entities.ProductSearch;
import com.zenvonor.mobile.gui.activities.DataCallbacks;

/**
 * Extends ViewDataBinding, which keeps the root view and the binding component and tracks the
 * observable local fields whose count reaches it through the constructor.
 */
public abstract class ProductSearchBinding extends ViewDataBinding {
  /**
   * Typed as MaterialToolbar, so callers can use the Toolbar API on it, such as menus and
   * navigation icons, without a cast.
   */
  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * advanced and basic are both MaterialButtons; nothing in this class links them to each other or
   * to the advancedSearchLayout fields, so no visibility change happens here when either is
   * pressed.
   */
  @NonNull
  public final MaterialButton advanced;

  /**
   * advancedSearchLayout1 and advancedSearchLayout2 are separate LinearLayouts; this class only
   * exposes them and sets nothing on them.
   */
  @NonNull
  public final LinearLayout advancedSearchLayout1;

  @NonNull
  public final LinearLayout advancedSearchLayout2;

  @NonNull
  public final MaterialButton basic;

  /**
   * Apart from btnClear, btnRecent and btnSearch, which are MaterialButtons, every btn-prefixed
   * field up to btnTheme is a TextInputEditText, so callers must use those through the EditText
   * API and not as buttons.
   */
  @NonNull
  public final TextInputEditText btnAssembledIn;

  @NonNull
  public final TextInputEditText btnCarrier;

  @NonNull
  public final TextInputEditText btnCategory;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final TextInputEditText btnComplianceStandards;

  @NonNull
  public final TextInputEditText btnCurrency;

  @NonNull
  public final TextInputEditText btnDecoratedIn;

  @NonNull
  public final TextInputEditText btnDecorationMethod;

  @NonNull
  public final TextInputEditText btnESG;

  @NonNull
  public final TextInputEditText btnLocation;

  @NonNull
  public final TextInputEditText btnMadeIn;

  @NonNull
  public final TextInputEditText btnPrefGroups;

  @NonNull
  public final TextInputEditText btnPriceCode;

  @NonNull
  public final TextInputEditText btnProductRating;

  @NonNull
  public final MaterialButton btnRecent;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final TextInputEditText btnSearchTradeshow;

  @NonNull
  public final TextInputEditText btnShipPointRegions;

  @NonNull
  public final TextInputEditText btnSocialRespCauses;

  @NonNull
  public final TextInputEditText btnSupplierRating;

  @NonNull
  public final TextInputEditText btnTheme;

  /**
   * butDimension1 to 3 and butDimensionUnits1 to 3 share their numbers with txtDimension1 to 3 and
   * are all TextInputEditText; the shared number is the only link visible here, as this class ties
   * no field to another.
   */
  @NonNull
  public final TextInputEditText butDimension1;

  @NonNull
  public final TextInputEditText butDimension2;

  @NonNull
  public final TextInputEditText butDimension3;

  @NonNull
  public final TextInputEditText butDimensionUnits1;

  @NonNull
  public final TextInputEditText butDimensionUnits2;

  @NonNull
  public final TextInputEditText butDimensionUnits3;

  /**
   * butImprint and butImprintUnits are numbered 1 and 2, like txtImprintArea1 and txtImprintArea2;
   * again only the numbering connects them.
   */
  @NonNull
  public final TextInputEditText butImprint1;

  @NonNull
  public final TextInputEditText butImprint2;

  @NonNull
  public final TextInputEditText butImprintUnits1;

  @NonNull
  public final TextInputEditText butImprintUnits2;

  /**
   * The only ImageButton in the binding, unlike the btn-prefixed fields, most of which are text
   * inputs.
   */
  @NonNull
  public final ImageButton buttonSupplierList;

  /**
   * Most check-prefixed fields, and chkIncludeRush, are CheckBoxes, each with its own independent
   * checked state; the four RadioButton fields are the exceptions.
   */
  @NonNull
  public final CheckBox checkBlankProducts;

  @NonNull
  public final CheckBox checkBoothsVisited;

  @NonNull
  public final CheckBox checkCanadianFriendly;

  @NonNull
  public final CheckBox checkCodedPricing;

  /**
   * A RadioButton, like checkComplianceAny below; this class does nothing to keep only one of the
   * two checked, since for RadioButtons that comes from a shared RadioGroup.
   */
  @NonNull
  public final RadioButton checkComplianceAll;

  @NonNull
  public final RadioButton checkComplianceAny;

  @NonNull
  public final CheckBox checkCreditCardsAccepted;

  @NonNull
  public final CheckBox checkCurrentProducts;

  @NonNull
  public final CheckBox checkDecoratedProducts;

  @NonNull
  public final CheckBox checkDecorationAvailable;

  @NonNull
  public final CheckBox checkDimensionsApprox;

  @NonNull
  public final CheckBox checkDiscontinued;

  @NonNull
  public final CheckBox checkEcoFriendly;

  @NonNull
  public final CheckBox checkEqp;

  @NonNull
  public final CheckBox checkExactItemNum;

  @NonNull
  public final CheckBox checkExcludeWearables;

  @NonNull
  public final CheckBox checkExcludedSuppliers;

  @NonNull
  public final CheckBox checkExclusive;

  @NonNull
  public final CheckBox checkFreshIdeas;

  @NonNull
  public final CheckBox checkImprintApprox;

  @NonNull
  public final CheckBox checkImprintMinimum;

  @NonNull
  public final CheckBox checkInStock;

  @NonNull
  public final CheckBox checkIncludeUnspecifiedColor;

  @NonNull
  public final CheckBox checkMinorityOwned;

  @NonNull
  public final CheckBox checkMyFavorites;

  @NonNull
  public final CheckBox checkNaftaProficient;

  @NonNull
  public final CheckBox checkNewProducts;

  @NonNull
  public final CheckBox checkNoSetupCharges;

  @NonNull
  public final CheckBox checkNonUnionMade;

  @NonNull
  public final CheckBox checkOfficiallyLicensed;

  @NonNull
  public final CheckBox checkOkForAllAudiences;

  @NonNull
  public final CheckBox checkPicturedProducts;

  @NonNull
  public final CheckBox checkPopularProducts;

  @NonNull
  public final CheckBox checkPpaiCodeOfConduct;

  @NonNull
  public final CheckBox checkPremiumsIncentives;

  /**
   * checkPriceCatalog and checkPriceNewWholesale are the second RadioButton pair and follow the
   * same rule as the compliance pair.
   */
  @NonNull
  public final RadioButton checkPriceCatalog;

  @NonNull
  public final RadioButton checkPriceNewWholesale;

  @NonNull
  public final CheckBox checkPricingSpecials;

  /**
   * checkProductRatingAll and checkProductRatingMine are both CheckBoxes, so both can be checked
   * at once; any rule between them lives outside this class, as with checkSupplierRatingMine and
   * checkSupplierRatingUnrated.
   */
  @NonNull
  public final CheckBox checkProductRatingAll;

  @NonNull
  public final CheckBox checkProductRatingMine;

  @NonNull
  public final CheckBox checkProductSafetyAware;

  @NonNull
  public final CheckBox checkRecentAwards;

  @NonNull
  public final CheckBox checkRecyclable;

  @NonNull
  public final CheckBox checkSamplesOnHand;

  @NonNull
  public final CheckBox checkSpecialsOnly;

  @NonNull
  public final CheckBox checkSupplierRatingMine;

  @NonNull
  public final CheckBox checkSupplierRatingUnrated;

  @NonNull
  public final CheckBox checkUnionMade;

  @NonNull
  public final CheckBox checkVerifiedOnly;

  @NonNull
  public final CheckBox checkVeteranOwned;

  @NonNull
  public final CheckBox checkWomenOwned;

  @NonNull
  public final CheckBox chkIncludeRush;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * A RelativeLayout and a LinearLayout with related names; keeping both lets callers change
   * either one, such as its visibility, without a findViewById.
   */
  @NonNull
  public final RelativeLayout layoutOtherCheckboxesSearch;

  @NonNull
  public final LinearLayout layoutPanelOtherCheckboxesSearch;

  /**
   * A public LinearLayout found in the layout and stored apart from the _root given to the
   * superclass, so getRoot() and this field need not be the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Exposed so callers can scroll the form in code, for example scrollTo(0, 0), through the
   * ScrollView API.
   */
  @NonNull
  public final ScrollView scrollSearch;

  /**
   * Every txt-prefixed field is a TextInputEditText, the same type as most btn-prefixed ones, so
   * the prefix alone does not tell a field's type.
   */
  @NonNull
  public final TextInputEditText txtColor;

  @NonNull
  public final TextInputEditText txtDimension1;

  @NonNull
  public final TextInputEditText txtDimension2;

  @NonNull
  public final TextInputEditText txtDimension3;

  @NonNull
  public final TextInputEditText txtImprintArea1;

  @NonNull
  public final TextInputEditText txtImprintArea2;

  @NonNull
  public final TextInputEditText txtItem;

  @NonNull
  public final TextInputEditText txtItemName;

  @NonNull
  public final TextInputEditText txtKeywords;

  @NonNull
  public final TextInputEditText txtMinRatings;

  /**
   * txtPriceLow and txtPriceHigh are independent text fields: nothing here checks that the low
   * value is not above the high one, and their contents stay text until a caller parses them.
   */
  @NonNull
  public final TextInputEditText txtPriceHigh;

  @NonNull
  public final TextInputEditText txtPriceLow;

  @NonNull
  public final TextInputEditText txtPriceQty;

  @NonNull
  public final TextInputEditText txtProdTime;

  @NonNull
  public final TextInputEditText txtSage;

  @NonNull
  public final TextInputEditText txtShipPoint1;

  @NonNull
  public final TextInputEditText txtShipPoint2;

  @Bindable
  protected ProductSearch mProductSearch;

  /**
   * Callback object that layout expressions can invoke; protected so the subclass setter can write
   * it, and null until then.
   */
  @Bindable
  protected DataCallbacks.ProductSearchCallbacks mCallback;

  /**
   * Only a subclass can call this constructor. The views come in alphabetical order of field name,
   * and because dozens share the type TextInputEditText or CheckBox, swapping two arguments would
   * still compile but bind the wrong views. _bindingComponent is the component handed to the
   * factory methods and may be null; _localFieldCount tells ViewDataBinding how many observable
   * local fields to track.
   */
  protected ProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar actionbar, MaterialButton advanced, LinearLayout advancedSearchLayout1,
      LinearLayout advancedSearchLayout2, MaterialButton basic, TextInputEditText btnAssembledIn,
      TextInputEditText btnCarrier, TextInputEditText btnCategory, MaterialButton btnClear,
      TextInputEditText btnComplianceStandards, TextInputEditText btnCurrency,
      TextInputEditText btnDecoratedIn, TextInputEditText btnDecorationMethod,
      TextInputEditText btnESG, TextInputEditText btnLocation, TextInputEditText btnMadeIn,
      TextInputEditText btnPrefGroups, TextInputEditText btnPriceCode,
      TextInputEditText btnProductRating, MaterialButton btnRecent, MaterialButton btnSearch,
      TextInputEditText btnSearchTradeshow, TextInputEditText btnShipPointRegions,
      TextInputEditText btnSocialRespCauses, TextInputEditText btnSupplierRating,
      TextInputEditText btnTheme, TextInputEditText butDimension1, TextInputEditText butDimension2,
      TextInputEditText butDimension3, TextInputEditText butDimensionUnits1,
      TextInputEditText butDimensionUnits2, TextInputEditText butDimensionUnits3,
      TextInputEditText butImprint1, TextInputEditText butImprint2,
      TextInputEditText butImprintUnits1, TextInputEditText butImprintUnits2,
      ImageButton buttonSupplierList, CheckBox checkBlankProducts, CheckBox checkBoothsVisited,
      CheckBox checkCanadianFriendly, CheckBox checkCodedPricing, RadioButton checkComplianceAll,
      RadioButton checkComplianceAny, CheckBox checkCreditCardsAccepted,
      CheckBox checkCurrentProducts, CheckBox checkDecoratedProducts,
      CheckBox checkDecorationAvailable, CheckBox checkDimensionsApprox, CheckBox checkDiscontinued,
      CheckBox checkEcoFriendly, CheckBox checkEqp, CheckBox checkExactItemNum,
      CheckBox checkExcludeWearables, CheckBox checkExcludedSuppliers, CheckBox checkExclusive,
      CheckBox checkFreshIdeas, CheckBox checkImprintApprox, CheckBox checkImprintMinimum,
      CheckBox checkInStock, CheckBox checkIncludeUnspecifiedColor, CheckBox checkMinorityOwned,
      CheckBox checkMyFavorites, CheckBox checkNaftaProficient, CheckBox checkNewProducts,
      CheckBox checkNoSetupCharges, CheckBox checkNonUnionMade, CheckBox checkOfficiallyLicensed,
      CheckBox checkOkForAllAudiences, CheckBox checkPicturedProducts, CheckBox checkPopularProducts,
      CheckBox checkPpaiCodeOfConduct, CheckBox checkPremiumsIncentives,
      RadioButton checkPriceCatalog, RadioButton checkPriceNewWholesale,
      CheckBox checkPricingSpecials, CheckBox checkProductRatingAll, CheckBox checkProductRatingMine,
      CheckBox checkProductSafetyAware, CheckBox checkRecentAwards, CheckBox checkRecyclable,
      CheckBox checkSamplesOnHand, CheckBox checkSpecialsOnly, CheckBox checkSupplierRatingMine,
      CheckBox checkSupplierRatingUnrated, CheckBox checkUnionMade, CheckBox checkVerifiedOnly,
      CheckBox checkVeteranOwned, CheckBox checkWomenOwned, CheckBox chkIncludeRush,
      ImageView imageViewArrow, RelativeLayout layoutOtherCheckboxesSearch,
      LinearLayout layoutPanelOtherCheckboxesSearch, LinearLayout rootView, ScrollView scrollSearch,
      TextInputEditText txtColor, TextInputEditText txtDimension1, TextInputEditText txtDimension2,
      TextInputEditText txtDimension3, TextInputEditText txtImprintArea1,
      TextInputEditText txtImprintArea2, TextInputEditText txtItem, TextInputEditText txtItemName,
      TextInputEditText txtKeywords, TextInputEditText txtMinRatings, TextInputEditText txtPriceHigh,
      TextInputEditText txtPriceLow, TextInputEditText txtPriceQty, TextInputEditText txtProdTime,
      TextInputEditText txtSage, TextInputEditText txtShipPoint1, TextInputEditText txtShipPoint2) {
    // Java requires the super call first; it gives ViewDataBinding the root, the component and the
    // field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its same-named final field; there are no null checks, so
    // the @NonNull on the fields depends on the caller passing views that were found.
    this.actionbar = actionbar;
    this.advanced = advanced;
    this.advancedSearchLayout1 = advancedSearchLayout1;
    this.advancedSearchLayout2 = advancedSearchLayout2;
    this.basic = basic;
    this.btnAssembledIn = btnAssembledIn;
    this.btnCarrier = btnCarrier;
    this.btnCategory = btnCategory;
    this.btnClear = btnClear;
    this.btnComplianceStandards = btnComplianceStandards;
    this.btnCurrency = btnCurrency;
    this.btnDecoratedIn = btnDecoratedIn;
    this.btnDecorationMethod = btnDecorationMethod;
    this.btnESG = btnESG;
    this.btnLocation = btnLocation;
    this.btnMadeIn = btnMadeIn;
    this.btnPrefGroups = btnPrefGroups;
    this.btnPriceCode = btnPriceCode;
    this.btnProductRating = btnProductRating;
    this.btnRecent = btnRecent;
    this.btnSearch = btnSearch;
    this.btnSearchTradeshow = btnSearchTradeshow;
    this.btnShipPointRegions = btnShipPointRegions;
    this.btnSocialRespCauses = btnSocialRespCauses;
    this.btnSupplierRating = btnSupplierRating;
    this.btnTheme = btnTheme;
    this.butDimension1 = butDimension1;
    this.butDimension2 = butDimension2;
    this.butDimension3 = butDimension3;
    this.butDimensionUnits1 = butDimensionUnits1;
    this.butDimensionUnits2 = butDimensionUnits2;
    this.butDimensionUnits3 = butDimensionUnits3;
    this.butImprint1 = butImprint1;
    this.butImprint2 = butImprint2;
    this.butImprintUnits1 = butImprintUnits1;
    this.butImprintUnits2 = butImprintUnits2;
    this.buttonSupplierList = buttonSupplierList;
    this.checkBlankProducts = checkBlankProducts;
    this.checkBoothsVisited = checkBoothsVisited;
    this.checkCanadianFriendly = checkCanadianFriendly;
    this.checkCodedPricing = checkCodedPricing;
    this.checkComplianceAll = checkComplianceAll;
    this.checkComplianceAny = checkComplianceAny;
    this.checkCreditCardsAccepted = checkCreditCardsAccepted;
    this.checkCurrentProducts = checkCurrentProducts;
    this.checkDecoratedProducts = checkDecoratedProducts;
    this.checkDecorationAvailable = checkDecorationAvailable;
    this.checkDimensionsApprox = checkDimensionsApprox;
    this.checkDiscontinued = checkDiscontinued;
    this.checkEcoFriendly = checkEcoFriendly;
    this.checkEqp = checkEqp;
    this.checkExactItemNum = checkExactItemNum;
    this.checkExcludeWearables = checkExcludeWearables;
    this.checkExcludedSuppliers = checkExcludedSuppliers;
    this.checkExclusive = checkExclusive;
    this.checkFreshIdeas = checkFreshIdeas;
    this.checkImprintApprox = checkImprintApprox;
    this.checkImprintMinimum = checkImprintMinimum;
    this.checkInStock = checkInStock;
    this.checkIncludeUnspecifiedColor = checkIncludeUnspecifiedColor;
    this.checkMinorityOwned = checkMinorityOwned;
    this.checkMyFavorites = checkMyFavorites;
    this.checkNaftaProficient = checkNaftaProficient;
    this.checkNewProducts = checkNewProducts;
    this.checkNoSetupCharges = checkNoSetupCharges;
    this.checkNonUnionMade = checkNonUnionMade;
    this.checkOfficiallyLicensed = checkOfficiallyLicensed;
    this.checkOkForAllAudiences = checkOkForAllAudiences;
    this.checkPicturedProducts = checkPicturedProducts;
    this.checkPopularProducts = checkPopularProducts;
    this.checkPpaiCodeOfConduct = checkPpaiCodeOfConduct;
    this.checkPremiumsIncentives = checkPremiumsIncentives;
    this.checkPriceCatalog = checkPriceCatalog;
    this.checkPriceNewWholesale = checkPriceNewWholesale;
    this.checkPricingSpecials = checkPricingSpecials;
    this.checkProductRatingAll = checkProductRatingAll;
    this.checkProductRatingMine = checkProductRatingMine;
    this.checkProductSafetyAware = checkProductSafetyAware;
    this.checkRecentAwards = checkRecentAwards;
    this.checkRecyclable = checkRecyclable;
    this.checkSamplesOnHand = checkSamplesOnHand;
    this.checkSpecialsOnly = checkSpecialsOnly;
    this.checkSupplierRatingMine = checkSupplierRatingMine;
    this.checkSupplierRatingUnrated = checkSupplierRatingUnrated;
    this.checkUnionMade = checkUnionMade;
    this.checkVerifiedOnly = checkVerifiedOnly;
    this.checkVeteranOwned = checkVeteranOwned;
    this.checkWomenOwned = checkWomenOwned;
    this.chkIncludeRush = chkIncludeRush;
    this.imageViewArrow = imageViewArrow;
    this.layoutOtherCheckboxesSearch = layoutOtherCheckboxesSearch;
    this.layoutPanelOtherCheckboxesSearch = layoutPanelOtherCheckboxesSearch;
    // rootView is set from its own argument like any other view, not from _root.
    this.rootView = rootView;
    this.scrollSearch = scrollSearch;
    this.txtColor = txtColor;
    this.txtDimension1 = txtDimension1;
    this.txtDimension2 = txtDimension2;
    this.txtDimension3 = txtDimension3;
    this.txtImprintArea1 = txtImprintArea1;
    this.txtImprintArea2 = txtImprintArea2;
    this.txtItem = txtItem;
    this.txtItemName = txtItemName;
    this.txtKeywords = txtKeywords;
    this.txtMinRatings = txtMinRatings;
    this.txtPriceHigh = txtPriceHigh;
    this.txtPriceLow = txtPriceLow;
    this.txtPriceQty = txtPriceQty;
    this.txtProdTime = txtProdTime;
    this.txtSage = txtSage;
    this.txtShipPoint1 = txtShipPoint1;
    this.txtShipPoint2 = txtShipPoint2;
  }

  /**
   * Abstract, so the subclass decides how a new ProductSearch is stored and pushed to the views;
   * passing null is allowed.
   */
  public abstract void setProductSearch(@Nullable ProductSearch productSearch);

  /**
   * Returns whatever was last stored in mProductSearch, or null if nothing was; it returns the
   * stored reference as it is.
   */
  @Nullable
  public ProductSearch getProductSearch() {
    return mProductSearch;
  }

  /**
   * Same split as setProductSearch: the subclass decides how a new callback, or null, is stored
   * and applied.
   */
  public abstract void setCallback(@Nullable DataCallbacks.ProductSearchCallbacks callback);

  @Nullable
  public DataCallbacks.ProductSearchCallbacks getCallback() {
    return mCallback;
  }

  /**
   * Uses the default component. root, when given, supplies layout parameters, and attachToRoot
   * decides whether the inflated view is also added to it.
   */
  @NonNull
  public static ProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one; the deprecation points callers
   * to the three-argument overload above.
   */
  @NonNull
  @Deprecated
  public static ProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.product_search and builds its binding; the type argument
    // makes the result a ProductSearchBinding without a separate cast.
    return ViewDataBinding.<ProductSearchBinding>inflateInternal(inflater, R.layout.product_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here give the same result as the one-argument overload, but with the
    // component passed in.
    return ViewDataBinding.<ProductSearchBinding>inflateInternal(inflater, R.layout.product_search, null, false, component);
  }

  /**
   * For a view already inflated from this layout; binds it using the default component.
   */
  @NonNull
  public static ProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind builds the binding from the layout ID; the cast throws
    // ClassCastException if the object it returns is not a ProductSearchBinding.
    return (ProductSearchBinding)bind(component, view, R.layout.product_search);
  }
}
