/*
 * Builds typed references to the views of the supplier_my_info layout so callers can reach each
 * widget without calling findViewById themselves. The two inflate overloads inflate the layout and
 * then hand the root to bind. bind looks up every required child by id, in a fixed order, and
 * passes them all to the private constructor, which stores them in public final fields. If any id
 * is absent, bind stops at the first missing one and throws an exception that names it. The root
 * of the layout must be a LinearLayout, because bind casts it to one.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.LinearRadioGroup;

/**
 * Holds references only, with no listeners or other state, and the fields never change once the
 * object is built. Because the constructor is private, every instance comes from bind, and bind
 * has already checked each reference for null.
 */
public final class SupplierMyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed LinearLayout because bind casts the
   * inflated root, so a layout whose root is another view class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * Each RadioButton named here has a text field of the same base name with a Text suffix, and the
   * lookups in bind fetch each button and its field one after the other.
   */
  @NonNull
  public final RadioButton catalogPricesLess;

  @NonNull
  public final EditText catalogPricesLessText;

  @NonNull
  public final RadioButton catalogPricesPlus;

  /**
   * Unlike the sibling price fields, which are plain EditText, this one is typed
   * TextInputEditText. Only this field gives callers that subclass's API without a cast.
   */
  @NonNull
  public final TextInputEditText catalogPricesPlusText;

  @NonNull
  public final RadioButton endQtyPricingLess1;

  @NonNull
  public final RadioButton endQtyPricingLess2;

  @NonNull
  public final EditText endQtyPricingLessText1;

  @NonNull
  public final EditText endQtyPricingLessText2;

  @NonNull
  public final CheckBox getUpdates;

  /**
   * Declared as TextInputEditText, so callers get a text-field API here rather than a button API,
   * whatever the name suggests.
   */
  @NonNull
  public final TextInputEditText groupsButton;

  @NonNull
  public final RadioButton netPricesLess;

  @NonNull
  public final EditText netPricesLessText;

  @NonNull
  public final RadioButton netPricesPlus;

  @NonNull
  public final EditText netPricesPlusText;

  /**
   * Uses the project's LinearRadioGroup type. The lookup in bind assigns to this type, so the
   * widget class in the layout must match it.
   */
  @NonNull
  public final LinearRadioGroup netRadioGroup;

  @NonNull
  public final RadioButton nextQtyPricingLess1;

  @NonNull
  public final RadioButton nextQtyPricingLess2;

  @NonNull
  public final EditText nextQtyPricingLessText1;

  @NonNull
  public final EditText nextQtyPricingLessText2;

  /**
   * Typed as MaterialAutoCompleteTextView, so it offers that class's dropdown-text API rather than
   * the Spinner API.
   */
  @NonNull
  public final MaterialAutoCompleteTextView paymentSpinner;

  @NonNull
  public final LinearRadioGroup sellRadioGroup;

  @NonNull
  public final RadioButton standardCatalogPrices;

  @NonNull
  public final RadioButton standardNetPrices;

  @NonNull
  public final CheckBox supplierAlertInformationChanged;

  @NonNull
  public final CheckBox supplierAlertOrderTrackingChanges;

  @NonNull
  public final CheckBox supplierAlertPricingChanges;

  @NonNull
  public final CheckBox supplierAlertProductChanges;

  @NonNull
  public final CheckBox supplierAlertSpecialPosted;

  @NonNull
  public final TextInputEditText supplierDetailedNote;

  @NonNull
  public final CheckBox supplierExcludeFromSearches;

  @NonNull
  public final MaterialButton supplierSetAllAsFavorites;

  @NonNull
  public final MaterialButton supplierSetAllAsNotFavorites;

  @NonNull
  public final TextInputEditText supplierShortNote;

  @NonNull
  public final TextInputEditText supplierTextCatalogYear;

  @NonNull
  public final TextInputEditText supplierTextCustomerNum;

  @NonNull
  public final TextInputEditText supplierTextEmail;

  @NonNull
  public final TextInputEditText supplierTextName;

  @NonNull
  public final TextInputEditText supplierTextNotes;

  @NonNull
  public final TextInputEditText supplierTextPersonalId;

  @NonNull
  public final TextInputEditText supplierTextPhone;

  @NonNull
  public final MaterialButton supplierYearButton;

  /**
   * Only bind calls this. Many parameters share a type (EditText, RadioButton, CheckBox,
   * TextInputEditText), so if two neighbouring arguments were swapped in the call in bind, the
   * code would still compile and two fields would silently point at each other's views. The
   * argument order there must follow this parameter list exactly.
   */
  private SupplierMyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull RadioButton catalogPricesLess,
      @NonNull EditText catalogPricesLessText, @NonNull RadioButton catalogPricesPlus,
      @NonNull TextInputEditText catalogPricesPlusText, @NonNull RadioButton endQtyPricingLess1,
      @NonNull RadioButton endQtyPricingLess2, @NonNull EditText endQtyPricingLessText1,
      @NonNull EditText endQtyPricingLessText2, @NonNull CheckBox getUpdates,
      @NonNull TextInputEditText groupsButton, @NonNull RadioButton netPricesLess,
      @NonNull EditText netPricesLessText, @NonNull RadioButton netPricesPlus,
      @NonNull EditText netPricesPlusText, @NonNull LinearRadioGroup netRadioGroup,
      @NonNull RadioButton nextQtyPricingLess1, @NonNull RadioButton nextQtyPricingLess2,
      @NonNull EditText nextQtyPricingLessText1, @NonNull EditText nextQtyPricingLessText2,
      @NonNull MaterialAutoCompleteTextView paymentSpinner,
      @NonNull LinearRadioGroup sellRadioGroup, @NonNull RadioButton standardCatalogPrices,
      @NonNull RadioButton standardNetPrices,
      @NonNull CheckBox supplierAlertInformationChanged,
      @NonNull CheckBox supplierAlertOrderTrackingChanges,
      @NonNull CheckBox supplierAlertPricingChanges,
      @NonNull CheckBox supplierAlertProductChanges, @NonNull CheckBox supplierAlertSpecialPosted,
      @NonNull TextInputEditText supplierDetailedNote,
      @NonNull CheckBox supplierExcludeFromSearches,
      @NonNull MaterialButton supplierSetAllAsFavorites,
      @NonNull MaterialButton supplierSetAllAsNotFavorites,
      @NonNull TextInputEditText supplierShortNote,
      @NonNull TextInputEditText supplierTextCatalogYear,
      @NonNull TextInputEditText supplierTextCustomerNum,
      @NonNull TextInputEditText supplierTextEmail, @NonNull TextInputEditText supplierTextName,
      @NonNull TextInputEditText supplierTextNotes,
      @NonNull TextInputEditText supplierTextPersonalId,
      @NonNull TextInputEditText supplierTextPhone, @NonNull MaterialButton supplierYearButton) {
    // Plain assignments with no null checks. The non-null guarantee comes entirely from the checks
    // in bind before this constructor runs.
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.catalogPricesLess = catalogPricesLess;
    this.catalogPricesLessText = catalogPricesLessText;
    this.catalogPricesPlus = catalogPricesPlus;
    this.catalogPricesPlusText = catalogPricesPlusText;
    this.endQtyPricingLess1 = endQtyPricingLess1;
    this.endQtyPricingLess2 = endQtyPricingLess2;
    this.endQtyPricingLessText1 = endQtyPricingLessText1;
    this.endQtyPricingLessText2 = endQtyPricingLessText2;
    this.getUpdates = getUpdates;
    this.groupsButton = groupsButton;
    this.netPricesLess = netPricesLess;
    this.netPricesLessText = netPricesLessText;
    this.netPricesPlus = netPricesPlus;
    this.netPricesPlusText = netPricesPlusText;
    this.netRadioGroup = netRadioGroup;
    this.nextQtyPricingLess1 = nextQtyPricingLess1;
    this.nextQtyPricingLess2 = nextQtyPricingLess2;
    this.nextQtyPricingLessText1 = nextQtyPricingLessText1;
    this.nextQtyPricingLessText2 = nextQtyPricingLessText2;
    this.paymentSpinner = paymentSpinner;
    this.sellRadioGroup = sellRadioGroup;
    this.standardCatalogPrices = standardCatalogPrices;
    this.standardNetPrices = standardNetPrices;
    this.supplierAlertInformationChanged = supplierAlertInformationChanged;
    this.supplierAlertOrderTrackingChanges = supplierAlertOrderTrackingChanges;
    this.supplierAlertPricingChanges = supplierAlertPricingChanges;
    this.supplierAlertProductChanges = supplierAlertProductChanges;
    this.supplierAlertSpecialPosted = supplierAlertSpecialPosted;
    this.supplierDetailedNote = supplierDetailedNote;
    this.supplierExcludeFromSearches = supplierExcludeFromSearches;
    this.supplierSetAllAsFavorites = supplierSetAllAsFavorites;
    this.supplierSetAllAsNotFavorites = supplierSetAllAsNotFavorites;
    this.supplierShortNote = supplierShortNote;
    this.supplierTextCatalogYear = supplierTextCatalogYear;
    this.supplierTextCustomerNum = supplierTextCustomerNum;
    this.supplierTextEmail = supplierTextEmail;
    this.supplierTextName = supplierTextName;
    this.supplierTextNotes = supplierTextNotes;
    this.supplierTextPersonalId = supplierTextPersonalId;
    this.supplierTextPhone = supplierTextPhone;
    this.supplierYearButton = supplierYearButton;
  }

  /**
   * Narrows the View return type required by ViewBinding to LinearLayout, which matches the cast
   * made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater does not build
   * LayoutParams from the root's layout attributes, so a caller that adds the root to a container
   * later supplies its own.
   */
  @NonNull
  public static SupplierMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create LayoutParams suited to that parent, even though the
   * root is never attached during inflation itself.
   */
  @NonNull
  public static SupplierMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. When attachment is wanted, it happens separately
    // below, so the returned root is the layout's own root view rather than the parent.
    View root = inflater.inflate(R.layout.supplier_my_info, parent, false);
    // With attachToParent true, parent must be non-null. A null parent reaches addView and throws
    // a NullPointerException there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required view is missing, the exception is thrown while
    // the root is already a child of the parent.
    return bind(root);
  }

  /**
   * Also usable on its own with a view that was inflated elsewhere from this layout, such as a
   * fragment's view. Every lookup searches beneath the given root, and all of them must succeed.
   */
  @NonNull
  public static SupplierMyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // The labelled block gives all lookups one shared exit. A failed check breaks out to the error
    // code after the block, while full success returns from inside it, so the code after the block
    // runs only when a view is missing.
    missingId: {
      // The lookups run in this order. When several views are missing, only the first one in this
      // sequence is named in the error.
      id = R.id.actionbar;
      // findChildViewById is generic in its return type, so the result is cast to the variable's
      // declared type. If the layout puts a different widget class under this id, a
      // ClassCastException is thrown here instead of the missing-view error.
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.catalog_prices_less;
      RadioButton catalogPricesLess = ViewBindings.findChildViewById(rootView, id);
      if (catalogPricesLess == null) {
        break missingId;
      }

      id = R.id.catalog_prices_less_text;
      EditText catalogPricesLessText = ViewBindings.findChildViewById(rootView, id);
      if (catalogPricesLessText == null) {
        break missingId;
      }

      id = R.id.catalog_prices_plus;
      RadioButton catalogPricesPlus = ViewBindings.findChildViewById(rootView, id);
      if (catalogPricesPlus == null) {
        break missingId;
      }

      id = R.id.catalog_prices_plus_text;
      TextInputEditText catalogPricesPlusText = ViewBindings.findChildViewById(rootView, id);
      if (catalogPricesPlusText == null) {
        break missingId;
      }

      id = R.id.end_qty_pricing_less_1;
      RadioButton endQtyPricingLess1 = ViewBindings.findChildViewById(rootView, id);
      if (endQtyPricingLess1 == null) {
        break missingId;
      }

      id = R.id.end_qty_pricing_less_2;
      RadioButton endQtyPricingLess2 = ViewBindings.findChildViewById(rootView, id);
      if (endQtyPricingLess2 == null) {
        break missingId;
      }

      id = R.id.end_qty_pricing_less_text_1;
      EditText endQtyPricingLessText1 = ViewBindings.findChildViewById(rootView, id);
      if (endQtyPricingLessText1 == null) {
        break missingId;
      }

      id = R.id.end_qty_pricing_less_text_2;
      EditText endQtyPricingLessText2 = ViewBindings.findChildViewById(rootView, id);
      if (endQtyPricingLessText2 == null) {
        break missingId;
      }

      id = R.id.get_updates;
      CheckBox getUpdates = ViewBindings.findChildViewById(rootView, id);
      if (getUpdates == null) {
        break missingId;
      }

      id = R.id.groups_button;
      TextInputEditText groupsButton = ViewBindings.findChildViewById(rootView, id);
      if (groupsButton == null) {
        break missingId;
      }

      id = R.id.net_prices_less;
      RadioButton netPricesLess = ViewBindings.findChildViewById(rootView, id);
      if (netPricesLess == null) {
        break missingId;
      }

      id = R.id.net_prices_less_text;
      EditText netPricesLessText = ViewBindings.findChildViewById(rootView, id);
      if (netPricesLessText == null) {
        break missingId;
      }

      id = R.id.net_prices_plus;
      RadioButton netPricesPlus = ViewBindings.findChildViewById(rootView, id);
      if (netPricesPlus == null) {
        break missingId;
      }

      id = R.id.net_prices_plus_text;
      EditText netPricesPlusText = ViewBindings.findChildViewById(rootView, id);
      if (netPricesPlusText == null) {
        break missingId;
      }

      // The two LinearRadioGroup lookups, this one and sell_radio_group below, are checked like
      // any other view. A layout that drops either group fails binding even if its radio buttons
      // are still present.
      id = R.id.net_radio_group;
      LinearRadioGroup netRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (netRadioGroup == null) {
        break missingId;
      }

      id = R.id.next_qty_pricing_less_1;
      RadioButton nextQtyPricingLess1 = ViewBindings.findChildViewById(rootView, id);
      if (nextQtyPricingLess1 == null) {
        break missingId;
      }

      id = R.id.next_qty_pricing_less_2;
      RadioButton nextQtyPricingLess2 = ViewBindings.findChildViewById(rootView, id);
      if (nextQtyPricingLess2 == null) {
        break missingId;
      }

      id = R.id.next_qty_pricing_less_text_1;
      EditText nextQtyPricingLessText1 = ViewBindings.findChildViewById(rootView, id);
      if (nextQtyPricingLessText1 == null) {
        break missingId;
      }

      id = R.id.next_qty_pricing_less_text_2;
      EditText nextQtyPricingLessText2 = ViewBindings.findChildViewById(rootView, id);
      if (nextQtyPricingLessText2 == null) {
        break missingId;
      }

      // The same cast rule applies here: the view under payment_spinner must be a
      // MaterialAutoCompleteTextView or one of its subclasses.
      id = R.id.payment_spinner;
      MaterialAutoCompleteTextView paymentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpinner == null) {
        break missingId;
      }

      id = R.id.sell_radio_group;
      LinearRadioGroup sellRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellRadioGroup == null) {
        break missingId;
      }

      id = R.id.standard_catalog_prices;
      RadioButton standardCatalogPrices = ViewBindings.findChildViewById(rootView, id);
      if (standardCatalogPrices == null) {
        break missingId;
      }

      id = R.id.standard_net_prices;
      RadioButton standardNetPrices = ViewBindings.findChildViewById(rootView, id);
      if (standardNetPrices == null) {
        break missingId;
      }

      id = R.id.supplier_alert_information_changed;
      CheckBox supplierAlertInformationChanged = ViewBindings.findChildViewById(rootView, id);
      if (supplierAlertInformationChanged == null) {
        break missingId;
      }

      id = R.id.supplier_alert_order_tracking_changes;
      CheckBox supplierAlertOrderTrackingChanges = ViewBindings.findChildViewById(rootView, id);
      if (supplierAlertOrderTrackingChanges == null) {
        break missingId;
      }

      id = R.id.supplier_alert_pricing_changes;
      CheckBox supplierAlertPricingChanges = ViewBindings.findChildViewById(rootView, id);
      if (supplierAlertPricingChanges == null) {
        break missingId;
      }

      id = R.id.supplier_alert_product_changes;
      CheckBox supplierAlertProductChanges = ViewBindings.findChildViewById(rootView, id);
      if (supplierAlertProductChanges == null) {
        break missingId;
      }

      id = R.id.supplier_alert_special_posted;
      CheckBox supplierAlertSpecialPosted = ViewBindings.findChildViewById(rootView, id);
      if (supplierAlertSpecialPosted == null) {
        break missingId;
      }

      id = R.id.supplier_detailed_note;
      TextInputEditText supplierDetailedNote = ViewBindings.findChildViewById(rootView, id);
      if (supplierDetailedNote == null) {
        break missingId;
      }

      id = R.id.supplier_exclude_from_searches;
      CheckBox supplierExcludeFromSearches = ViewBindings.findChildViewById(rootView, id);
      if (supplierExcludeFromSearches == null) {
        break missingId;
      }

      // The three MaterialButton lookups (the two favourites buttons here and the year button at
      // the end) need the layout to declare MaterialButton or a subclass. A plain Button would
      // fail the cast.
      id = R.id.supplier_set_all_as_favorites;
      MaterialButton supplierSetAllAsFavorites = ViewBindings.findChildViewById(rootView, id);
      if (supplierSetAllAsFavorites == null) {
        break missingId;
      }

      id = R.id.supplier_set_all_as_not_favorites;
      MaterialButton supplierSetAllAsNotFavorites = ViewBindings.findChildViewById(rootView, id);
      if (supplierSetAllAsNotFavorites == null) {
        break missingId;
      }

      id = R.id.supplier_short_note;
      TextInputEditText supplierShortNote = ViewBindings.findChildViewById(rootView, id);
      if (supplierShortNote == null) {
        break missingId;
      }

      id = R.id.supplier_text_catalog_year;
      TextInputEditText supplierTextCatalogYear = ViewBindings.findChildViewById(rootView, id);
      if (supplierTextCatalogYear == null) {
        break missingId;
      }

      id = R.id.supplier_text_customer_num;
      TextInputEditText supplierTextCustomerNum = ViewBindings.findChildViewById(rootView, id);
      if (supplierTextCustomerNum == null) {
        break missingId;
      }

      id = R.id.supplier_text_email;
      TextInputEditText supplierTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (supplierTextEmail == null) {
        break missingId;
      }

      id = R.id.supplier_text_name;
      TextInputEditText supplierTextName = ViewBindings.findChildViewById(rootView, id);
      if (supplierTextName == null) {
        break missingId;
      }

      id = R.id.supplier_text_notes;
      TextInputEditText supplierTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (supplierTextNotes == null) {
        break missingId;
      }

      id = R.id.supplier_text_personal_id;
      TextInputEditText supplierTextPersonalId = ViewBindings.findChildViewById(rootView, id);
      if (supplierTextPersonalId == null) {
        break missingId;
      }

      id = R.id.supplier_text_phone;
      TextInputEditText supplierTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (supplierTextPhone == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 43 child views were found.
      id = R.id.supplier_year_button;
      MaterialButton supplierYearButton = ViewBindings.findChildViewById(rootView, id);
      if (supplierYearButton == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // therefore throws a ClassCastException here, never the missing-view exception.
      return new SupplierMyInfoBinding((LinearLayout) rootView, actionbar, catalogPricesLess,
          catalogPricesLessText, catalogPricesPlus, catalogPricesPlusText, endQtyPricingLess1,
          endQtyPricingLess2, endQtyPricingLessText1, endQtyPricingLessText2, getUpdates,
          groupsButton, netPricesLess, netPricesLessText, netPricesPlus, netPricesPlusText,
          netRadioGroup, nextQtyPricingLess1, nextQtyPricingLess2, nextQtyPricingLessText1,
          nextQtyPricingLessText2, paymentSpinner, sellRadioGroup, standardCatalogPrices,
          standardNetPrices, supplierAlertInformationChanged, supplierAlertOrderTrackingChanges,
          supplierAlertPricingChanges, supplierAlertProductChanges, supplierAlertSpecialPosted,
          supplierDetailedNote, supplierExcludeFromSearches, supplierSetAllAsFavorites,
          supplierSetAllAsNotFavorites, supplierShortNote, supplierTextCatalogYear,
          supplierTextCustomerNum, supplierTextEmail, supplierTextName, supplierTextNotes,
          supplierTextPersonalId, supplierTextPhone, supplierYearButton);
    }
    // At this point id holds the value recorded just before the lookup that failed.
    // getResourceName turns it into a package:type/entry string, for example
    // com.zenvonor.mobile:id/supplier_year_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch missing views must catch that
    // type. The message is the fixed prefix followed by the resource name produced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
