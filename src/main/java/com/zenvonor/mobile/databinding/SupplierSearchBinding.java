/*
 * Declares the data-binding class for the supplier_search layout. It has typed fields for the
 * toolbar, the search, clear and recent buttons, the picker inputs, the filter checkboxes and the
 * text fields, plus two bindable variables: a search model and a callbacks object. The class is
 * abstract, so every instance is a subclass that implements setSupplierSearch and setCallback.
 * Each inflate and bind overload ends in ViewDataBinding's own inflateInternal or bind, with
 * R.layout.supplier_search as the layout and DataBindingUtil's default component unless the caller
 * passes one. View lookup happens inside ViewDataBinding, not in this class.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvonor.mobile.gui.activities.DataCallbacks;
import com.zenvonor.mobile.webservices.retrofit.requests.suppliers.SuppliersAndDecoratorsSearch;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding directly, so getRoot and the
 * binding machinery come from the base class.
 */
public abstract class SupplierSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText btnCategory;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final TextInputEditText btnCountry;

  @NonNull
  public final TextInputEditText btnCurrency;

  @NonNull
  public final TextInputEditText btnESGDecorators;

  @NonNull
  public final TextInputEditText btnESGSupplier;

  @NonNull
  public final TextInputEditText btnPrefGroups;

  @NonNull
  public final TextInputEditText btnProgram;

  @NonNull
  public final TextInputEditText btnRating;

  @NonNull
  public final TextInputEditText btnRatingDecorators;

  @NonNull
  public final MaterialButton btnRecent;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final TextInputEditText btnService;

  @NonNull
  public final TextInputEditText btnShipPoint;

  @NonNull
  public final ImageButton buttonScanSupplier;

  @NonNull
  public final ImageButton buttonSupplierList;

  @NonNull
  public final CheckBox cbxExcludedDecorators;

  @NonNull
  public final CheckBox cbxMinorityOwners;

  @NonNull
  public final CheckBox cbxNewDecorators;

  @NonNull
  public final CheckBox cbxNonUnionShops;

  @NonNull
  public final CheckBox cbxNotRatedByMe;

  @NonNull
  public final CheckBox cbxPPAICode;

  @NonNull
  public final CheckBox cbxPPAIProduct;

  @NonNull
  public final CheckBox cbxPremiums;

  @NonNull
  public final CheckBox cbxRecentAwardWinners;

  @NonNull
  public final CheckBox cbxSocialResponsibility;

  @NonNull
  public final CheckBox cbxUnionShops;

  @NonNull
  public final CheckBox cbxVeteranOwned;

  @NonNull
  public final CheckBox cbxWithPersonalNotes;

  @NonNull
  public final CheckBox cbxWithSpecials;

  @NonNull
  public final CheckBox cbxWomenOwned;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final RelativeLayout layoutAdvancedSearch;

  @NonNull
  public final LinearLayout layoutPanelAdvancedSearch;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollSearch;

  @NonNull
  public final TextInputEditText txtCity;

  @NonNull
  public final TextInputEditText txtCompany;

  @NonNull
  public final TextInputEditText txtMyNotes;

  @NonNull
  public final TextInputEditText txtMyNotesDecorators;

  @NonNull
  public final TextInputEditText txtPerson;

  @NonNull
  public final TextInputEditText txtPersonalID;

  @NonNull
  public final TextInputEditText txtRadius;

  @NonNull
  public final TextInputEditText txtSage;

  @NonNull
  public final TextInputEditText txtState;

  @NonNull
  public final TextInputEditText txtZip;

  /**
   * Search model variable; it is protected so the subclass setter can store it. It is read back
   * through getSupplierSearch and stays null unless something assigns it.
   */
  @Bindable
  protected SuppliersAndDecoratorsSearch mSupplierSearch;

  /**
   * Callback variable, stored by the subclass's setCallback and returned by getCallback; null
   * unless assigned.
   */
  @Bindable
  protected DataCallbacks.SupplierSearchCallbacks mCallback;

  /**
   * Protected because only a subclass can be created. The first three values go to
   * ViewDataBinding, with _localFieldCount sizing the base class's table of observed fields. The
   * views are then stored as received, with no null checks.
   */
  protected SupplierSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar actionbar, TextInputEditText btnCategory, MaterialButton btnClear,
      TextInputEditText btnCountry, TextInputEditText btnCurrency,
      TextInputEditText btnESGDecorators, TextInputEditText btnESGSupplier,
      TextInputEditText btnPrefGroups, TextInputEditText btnProgram, TextInputEditText btnRating,
      TextInputEditText btnRatingDecorators, MaterialButton btnRecent, MaterialButton btnSearch,
      TextInputEditText btnService, TextInputEditText btnShipPoint,
      ImageButton buttonScanSupplier, ImageButton buttonSupplierList,
      CheckBox cbxExcludedDecorators, CheckBox cbxMinorityOwners, CheckBox cbxNewDecorators,
      CheckBox cbxNonUnionShops, CheckBox cbxNotRatedByMe, CheckBox cbxPPAICode,
      CheckBox cbxPPAIProduct, CheckBox cbxPremiums, CheckBox cbxRecentAwardWinners,
      CheckBox cbxSocialResponsibility, CheckBox cbxUnionShops, CheckBox cbxVeteranOwned,
      CheckBox cbxWithPersonalNotes, CheckBox cbxWithSpecials, CheckBox cbxWomenOwned,
      ImageView imageViewArrow, RelativeLayout layoutAdvancedSearch,
      LinearLayout layoutPanelAdvancedSearch, LinearLayout rootView, ScrollView scrollSearch,
      TextInputEditText txtCity, TextInputEditText txtCompany, TextInputEditText txtMyNotes,
      TextInputEditText txtMyNotesDecorators, TextInputEditText txtPerson,
      TextInputEditText txtPersonalID, TextInputEditText txtRadius, TextInputEditText txtSage,
      TextInputEditText txtState, TextInputEditText txtZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.btnCategory = btnCategory;
    this.btnClear = btnClear;
    this.btnCountry = btnCountry;
    this.btnCurrency = btnCurrency;
    this.btnESGDecorators = btnESGDecorators;
    this.btnESGSupplier = btnESGSupplier;
    this.btnPrefGroups = btnPrefGroups;
    this.btnProgram = btnProgram;
    this.btnRating = btnRating;
    this.btnRatingDecorators = btnRatingDecorators;
    this.btnRecent = btnRecent;
    this.btnSearch = btnSearch;
    this.btnService = btnService;
    this.btnShipPoint = btnShipPoint;
    this.buttonScanSupplier = buttonScanSupplier;
    this.buttonSupplierList = buttonSupplierList;
    this.cbxExcludedDecorators = cbxExcludedDecorators;
    this.cbxMinorityOwners = cbxMinorityOwners;
    this.cbxNewDecorators = cbxNewDecorators;
    this.cbxNonUnionShops = cbxNonUnionShops;
    this.cbxNotRatedByMe = cbxNotRatedByMe;
    this.cbxPPAICode = cbxPPAICode;
    this.cbxPPAIProduct = cbxPPAIProduct;
    this.cbxPremiums = cbxPremiums;
    this.cbxRecentAwardWinners = cbxRecentAwardWinners;
    this.cbxSocialResponsibility = cbxSocialResponsibility;
    this.cbxUnionShops = cbxUnionShops;
    this.cbxVeteranOwned = cbxVeteranOwned;
    this.cbxWithPersonalNotes = cbxWithPersonalNotes;
    this.cbxWithSpecials = cbxWithSpecials;
    this.cbxWomenOwned = cbxWomenOwned;
    this.imageViewArrow = imageViewArrow;
    this.layoutAdvancedSearch = layoutAdvancedSearch;
    this.layoutPanelAdvancedSearch = layoutPanelAdvancedSearch;
    this.rootView = rootView;
    this.scrollSearch = scrollSearch;
    this.txtCity = txtCity;
    this.txtCompany = txtCompany;
    this.txtMyNotes = txtMyNotes;
    this.txtMyNotesDecorators = txtMyNotesDecorators;
    this.txtPerson = txtPerson;
    this.txtPersonalID = txtPersonalID;
    this.txtRadius = txtRadius;
    this.txtSage = txtSage;
    this.txtState = txtState;
    this.txtZip = txtZip;
  }

  /**
   * Abstract, so storing the model and any rebinding are left to the subclass; the parameter may
   * be null.
   */
  public abstract void setSupplierSearch(@Nullable SuppliersAndDecoratorsSearch supplierSearch);

  @Nullable
  public SuppliersAndDecoratorsSearch getSupplierSearch() {
    // Returns the field directly: the last value a setter stored, or null.
    return mSupplierSearch;
  }

  /**
   * Abstract like setSupplierSearch; the subclass stores the callbacks object, which may be null.
   */
  public abstract void setCallback(@Nullable DataCallbacks.SupplierSearchCallbacks callback);

  @Nullable
  public DataCallbacks.SupplierSearchCallbacks getCallback() {
    // Returns the stored callbacks object, or null if none was set.
    return mCallback;
  }

  @NonNull
  public static SupplierSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one, and forwards
    // the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplierSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.supplier_search and binds the result; the explicit type
    // argument lets it return this class without a cast.
    return ViewDataBinding.<SupplierSearchBinding>inflateInternal(inflater, R.layout.supplier_search, root, attachToRoot, component);
  }

  @NonNull
  public static SupplierSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplierSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<SupplierSearchBinding>inflateInternal(inflater, R.layout.supplier_search, null, false, component);
  }

  @NonNull
  public static SupplierSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplierSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for view against R.layout.supplier_search and
    // returns the base type, hence the cast to this class.
    return (SupplierSearchBinding)bind(component, view, R.layout.supplier_search);
  }
}
