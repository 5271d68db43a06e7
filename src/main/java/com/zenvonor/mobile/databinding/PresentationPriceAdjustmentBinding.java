/*
 * Wraps the view tree of the presentation_price_adjustment layout so callers reach its 32 named
 * child views through typed final fields instead of repeated lookups. Both inflate overloads build
 * the tree from that layout and hand its root to bind. bind looks up every child by ID and fails
 * fast if any is absent; otherwise it passes all of them to the private constructor. The root must
 * be a LinearLayout, and getRoot returns it. The binding only keeps references to views inside the
 * inflated tree, and nothing here attaches listeners or reads widget state.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.LinearRadioGroup;

public final class PresentationPriceAdjustmentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final CheckBox allowApply;

  @NonNull
  public final ListView allowApplyList;

  @NonNull
  public final CheckBox applyToNew;

  /**
   * Each radio button and its EditText or TextInputEditText companions are bound as separate
   * fields. bind does not link a button to its text fields, so any enabling, disabling or reading
   * of values must happen in caller code.
   */
  @NonNull
  public final RadioButton catalogPricesLess;

  @NonNull
  public final EditText catalogPricesLessText;

  @NonNull
  public final RadioButton catalogPricesPlus;

  @NonNull
  public final TextInputEditText catalogPricesPlusDollar;

  @NonNull
  public final TextInputEditText catalogPricesPlusText;

  /**
   * check1 to check6 map one-to-one to the IDs check1 to check6. Adding another box needs a field,
   * a constructor parameter and a lookup in bind, all kept in step.
   */
  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final CheckBox check5;

  @NonNull
  public final CheckBox check6;

  /**
   * These MaterialButtons are only bound here, with no click handling attached.
   */
  @NonNull
  public final MaterialButton checkAll;

  @NonNull
  public final MaterialButton checkAllColumns;

  @NonNull
  public final CheckBox keepSynchronized;

  @NonNull
  public final RadioButton netCostsMarked;

  @NonNull
  public final RadioButton netCostsWith;

  @NonNull
  public final EditText netCostsWithDollar;

  @NonNull
  public final EditText netCostsWithText;

  @NonNull
  public final RadioButton netPricesPlus;

  @NonNull
  public final RadioButton netPricesPlusCatalog;

  @NonNull
  public final EditText netPricesPlusCatalogText;

  @NonNull
  public final EditText netPricesPlusDollar;

  @NonNull
  public final EditText netPricesPlusText;

  /**
   * Typed as the app's LinearRadioGroup, so the view with ID radio_group must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final LinearRadioGroup radioGroup;

  @NonNull
  public final EditText roundPricing;

  @NonNull
  public final RadioButton standardCatalogPrices;

  @NonNull
  public final MaterialButton uncheckAll;

  @NonNull
  public final MaterialButton uncheckAllColumns;

  private PresentationPriceAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull CheckBox allowApply,
      @NonNull ListView allowApplyList, @NonNull CheckBox applyToNew,
      @NonNull RadioButton catalogPricesLess, @NonNull EditText catalogPricesLessText,
      @NonNull RadioButton catalogPricesPlus, @NonNull TextInputEditText catalogPricesPlusDollar,
      @NonNull TextInputEditText catalogPricesPlusText, @NonNull CheckBox check1,
      @NonNull CheckBox check2, @NonNull CheckBox check3, @NonNull CheckBox check4,
      @NonNull CheckBox check5, @NonNull CheckBox check6, @NonNull MaterialButton checkAll,
      @NonNull MaterialButton checkAllColumns, @NonNull CheckBox keepSynchronized,
      @NonNull RadioButton netCostsMarked, @NonNull RadioButton netCostsWith,
      @NonNull EditText netCostsWithDollar, @NonNull EditText netCostsWithText,
      @NonNull RadioButton netPricesPlus, @NonNull RadioButton netPricesPlusCatalog,
      @NonNull EditText netPricesPlusCatalogText, @NonNull EditText netPricesPlusDollar,
      @NonNull EditText netPricesPlusText, @NonNull LinearRadioGroup radioGroup,
      @NonNull EditText roundPricing, @NonNull RadioButton standardCatalogPrices,
      @NonNull MaterialButton uncheckAll, @NonNull MaterialButton uncheckAllColumns) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.allowApply = allowApply;
    this.allowApplyList = allowApplyList;
    this.applyToNew = applyToNew;
    this.catalogPricesLess = catalogPricesLess;
    this.catalogPricesLessText = catalogPricesLessText;
    this.catalogPricesPlus = catalogPricesPlus;
    this.catalogPricesPlusDollar = catalogPricesPlusDollar;
    this.catalogPricesPlusText = catalogPricesPlusText;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.checkAll = checkAll;
    this.checkAllColumns = checkAllColumns;
    this.keepSynchronized = keepSynchronized;
    this.netCostsMarked = netCostsMarked;
    this.netCostsWith = netCostsWith;
    this.netCostsWithDollar = netCostsWithDollar;
    this.netCostsWithText = netCostsWithText;
    this.netPricesPlus = netPricesPlus;
    this.netPricesPlusCatalog = netPricesPlusCatalog;
    this.netPricesPlusCatalogText = netPricesPlusCatalogText;
    this.netPricesPlusDollar = netPricesPlusDollar;
    this.netPricesPlusText = netPricesPlusText;
    this.radioGroup = radioGroup;
    this.roundPricing = roundPricing;
    this.standardCatalogPrices = standardCatalogPrices;
    this.uncheckAll = uncheckAll;
    this.uncheckAllColumns = uncheckAllColumns;
  }

  /**
   * Returns the same LinearLayout that bind received, not a copy; callers add it to a window or
   * parent to show the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and nothing is attached. The caller must add getRoot to a parent itself.
   */
  @NonNull
  public static PresentationPriceAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies LayoutParams for the inflated root, while attaching is decided
   * separately. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PresentationPriceAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root rather than parent. With true it
    // would return parent, and bind would then treat parent as the root.
    View root = inflater.inflate(R.layout.presentation_price_adjustment, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams that inflate derived from parent.
      parent.addView(root);
    }
    // A missing child throws here even after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected IDs, not only one made by inflate; the root
   * itself must be a LinearLayout.
   */
  @NonNull
  public static PresentationPriceAdjustmentBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first child
    // that was not found.
    int id;
    // Labeled block used as a jump: every failed lookup breaks out to the throw below, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches rootView's descendants, not rootView itself. Its generic result
      // is cast to the declared type on assignment, so a view of another class with this ID throws
      // ClassCastException instead of being skipped.
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.allow_apply;
      CheckBox allowApply = ViewBindings.findChildViewById(rootView, id);
      if (allowApply == null) {
        break missingId;
      }

      id = R.id.allow_apply_list;
      ListView allowApplyList = ViewBindings.findChildViewById(rootView, id);
      if (allowApplyList == null) {
        break missingId;
      }

      id = R.id.apply_to_new;
      CheckBox applyToNew = ViewBindings.findChildViewById(rootView, id);
      if (applyToNew == null) {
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

      id = R.id.catalog_prices_plus_dollar;
      TextInputEditText catalogPricesPlusDollar = ViewBindings.findChildViewById(rootView, id);
      if (catalogPricesPlusDollar == null) {
        break missingId;
      }

      id = R.id.catalog_prices_plus_text;
      TextInputEditText catalogPricesPlusText = ViewBindings.findChildViewById(rootView, id);
      if (catalogPricesPlusText == null) {
        break missingId;
      }

      // Lookups run in field order, which decides which ID is reported when several are missing.
      // For example, if check3 and radio_group are both absent, the block breaks at check3 with id
      // set to R.id.check3, and radio_group is never checked.
      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      CheckBox check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      CheckBox check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.check6;
      CheckBox check6 = ViewBindings.findChildViewById(rootView, id);
      if (check6 == null) {
        break missingId;
      }

      id = R.id.check_all;
      MaterialButton checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.check_all_columns;
      MaterialButton checkAllColumns = ViewBindings.findChildViewById(rootView, id);
      if (checkAllColumns == null) {
        break missingId;
      }

      id = R.id.keep_synchronized;
      CheckBox keepSynchronized = ViewBindings.findChildViewById(rootView, id);
      if (keepSynchronized == null) {
        break missingId;
      }

      id = R.id.net_costs_marked;
      RadioButton netCostsMarked = ViewBindings.findChildViewById(rootView, id);
      if (netCostsMarked == null) {
        break missingId;
      }

      id = R.id.net_costs_with;
      RadioButton netCostsWith = ViewBindings.findChildViewById(rootView, id);
      if (netCostsWith == null) {
        break missingId;
      }

      id = R.id.net_costs_with_dollar;
      EditText netCostsWithDollar = ViewBindings.findChildViewById(rootView, id);
      if (netCostsWithDollar == null) {
        break missingId;
      }

      id = R.id.net_costs_with_text;
      EditText netCostsWithText = ViewBindings.findChildViewById(rootView, id);
      if (netCostsWithText == null) {
        break missingId;
      }

      id = R.id.net_prices_plus;
      RadioButton netPricesPlus = ViewBindings.findChildViewById(rootView, id);
      if (netPricesPlus == null) {
        break missingId;
      }

      id = R.id.net_prices_plus_catalog;
      RadioButton netPricesPlusCatalog = ViewBindings.findChildViewById(rootView, id);
      if (netPricesPlusCatalog == null) {
        break missingId;
      }

      id = R.id.net_prices_plus_catalog_text;
      EditText netPricesPlusCatalogText = ViewBindings.findChildViewById(rootView, id);
      if (netPricesPlusCatalogText == null) {
        break missingId;
      }

      id = R.id.net_prices_plus_dollar;
      EditText netPricesPlusDollar = ViewBindings.findChildViewById(rootView, id);
      if (netPricesPlusDollar == null) {
        break missingId;
      }

      id = R.id.net_prices_plus_text;
      EditText netPricesPlusText = ViewBindings.findChildViewById(rootView, id);
      if (netPricesPlusText == null) {
        break missingId;
      }

      // The same cast-on-assignment rule applies to the app's own LinearRadioGroup class.
      id = R.id.radio_group;
      LinearRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.round_pricing;
      EditText roundPricing = ViewBindings.findChildViewById(rootView, id);
      if (roundPricing == null) {
        break missingId;
      }

      id = R.id.standard_catalog_prices;
      RadioButton standardCatalogPrices = ViewBindings.findChildViewById(rootView, id);
      if (standardCatalogPrices == null) {
        break missingId;
      }

      id = R.id.uncheck_all;
      MaterialButton uncheckAll = ViewBindings.findChildViewById(rootView, id);
      if (uncheckAll == null) {
        break missingId;
      }

      id = R.id.uncheck_all_columns;
      MaterialButton uncheckAllColumns = ViewBindings.findChildViewById(rootView, id);
      if (uncheckAllColumns == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other ViewGroup type, even when
      // every child was found.
      return new PresentationPriceAdjustmentBinding((LinearLayout) rootView, actionbar, allowApply,
          allowApplyList, applyToNew, catalogPricesLess, catalogPricesLessText, catalogPricesPlus,
          catalogPricesPlusDollar, catalogPricesPlusText, check1, check2, check3, check4, check5,
          check6, checkAll, checkAllColumns, keepSynchronized, netCostsMarked, netCostsWith,
          netCostsWithDollar, netCostsWithText, netPricesPlus, netPricesPlusCatalog,
          netPricesPlusCatalogText, netPricesPlusDollar, netPricesPlusText, radioGroup,
          roundPricing, standardCatalogPrices, uncheckAll, uncheckAllColumns);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry; in the check3
    // case above it ends in id/check3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so callers never see a binding with a null
    // @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
