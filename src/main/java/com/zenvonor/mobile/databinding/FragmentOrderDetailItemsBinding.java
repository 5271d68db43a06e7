/*
 * Binds the order items layout, whose root is a FrameLayout. The layout contains a RecyclerView
 * list with an empty-state TextView, a nested ScrollView, text fields, checkboxes, a tax
 * TextInputLayout, and a FloatingActionMenu with four labelled action buttons. inflate inflates
 * the layout resource and hands the root to bind. bind resolves twenty-two children by id and
 * takes the root itself as the container field, then builds the instance through the private
 * constructor. If any lookup fails, bind stops and throws an exception that names the missing id,
 * so a built instance always holds non-null views in all twenty-three fields.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.FloatingActionButtonWithLabel;
import com.zenvonor.mobile.widget.FloatingActionMenu;

public final class FragmentOrderDetailItemsBinding implements ViewBinding {
  /**
   * The same object as the container field; both are set from the rootView passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButtonWithLabel addFromSearchItem;

  @NonNull
  public final FloatingActionButtonWithLabel addItemFromFileCenter;

  @NonNull
  public final FloatingActionButtonWithLabel addItemFromScratch;

  @NonNull
  public final TextInputEditText additionalTxt;

  /**
   * Not looked up by id: bind fills it by casting the root, so it and getRoot always return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputEditText discountTxt;

  @NonNull
  public final CheckBox dollarAmountChck;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final CheckBox exemptChk;

  @NonNull
  public final FloatingActionMenu fabmenu;

  @NonNull
  public final CheckBox includeRateChk;

  @NonNull
  public final CheckBox includeTbdChk;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextInputEditText profitTxt;

  @NonNull
  public final FloatingActionButtonWithLabel requestCatalog;

  /**
   * A ScrollView nested somewhere under the FrameLayout root and found by its own id; unlike the
   * other two order-detail bindings, the ScrollView here is not the root.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextInputEditText shTxt;

  @NonNull
  public final TextInputEditText subtotalCostTxt;

  @NonNull
  public final TextInputEditText subtotalPriceTxt;

  /**
   * Held separately from taxTxt because the two are looked up under different ids, tax_lyt and
   * tax_txt.
   */
  @NonNull
  public final TextInputLayout taxLyt;

  @NonNull
  public final TextInputEditText taxTxt;

  @NonNull
  public final TextView taxTypeDecorator;

  @NonNull
  public final TextInputEditText totalTxt;

  /**
   * Private; only bind builds instances, once all twenty-two lookups have succeeded and the root
   * has been cast for container.
   */
  private FragmentOrderDetailItemsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButtonWithLabel addFromSearchItem,
      @NonNull FloatingActionButtonWithLabel addItemFromFileCenter,
      @NonNull FloatingActionButtonWithLabel addItemFromScratch,
      @NonNull TextInputEditText additionalTxt, @NonNull FrameLayout container,
      @NonNull TextInputEditText discountTxt, @NonNull CheckBox dollarAmountChck,
      @NonNull TextView emptyView, @NonNull CheckBox exemptChk, @NonNull FloatingActionMenu fabmenu,
      @NonNull CheckBox includeRateChk, @NonNull CheckBox includeTbdChk,
      @NonNull RecyclerView list, @NonNull TextInputEditText profitTxt,
      @NonNull FloatingActionButtonWithLabel requestCatalog, @NonNull ScrollView scroll,
      @NonNull TextInputEditText shTxt, @NonNull TextInputEditText subtotalCostTxt,
      @NonNull TextInputEditText subtotalPriceTxt, @NonNull TextInputLayout taxLyt,
      @NonNull TextInputEditText taxTxt, @NonNull TextView taxTypeDecorator,
      @NonNull TextInputEditText totalTxt) {
    this.rootView = rootView;
    this.addFromSearchItem = addFromSearchItem;
    this.addItemFromFileCenter = addItemFromFileCenter;
    this.addItemFromScratch = addItemFromScratch;
    this.additionalTxt = additionalTxt;
    this.container = container;
    this.discountTxt = discountTxt;
    this.dollarAmountChck = dollarAmountChck;
    this.emptyView = emptyView;
    this.exemptChk = exemptChk;
    this.fabmenu = fabmenu;
    this.includeRateChk = includeRateChk;
    this.includeTbdChk = includeTbdChk;
    this.list = list;
    this.profitTxt = profitTxt;
    this.requestCatalog = requestCatalog;
    this.scroll = scroll;
    this.shTxt = shTxt;
    this.subtotalCostTxt = subtotalCostTxt;
    this.subtotalPriceTxt = subtotalPriceTxt;
    this.taxLyt = taxLyt;
    this.taxTxt = taxTxt;
    this.taxTypeDecorator = taxTypeDecorator;
    this.totalTxt = totalTxt;
  }

  /**
   * Covariant return: callers get the FrameLayout root directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new FrameLayout itself; passing true would return
    // parent, which bind would then wrongly search and cast.
    View root = inflater.inflate(R.layout.fragment_order_detail_items, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation. If attachToParent is true and parent is null, this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailItemsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that lookup's id, skipping
    // every check that follows it.
    missingId: {
      id = R.id.add_from_search_item;
      // Like every lookup here, this is typed by its target variable; a view of another class
      // under this id would fail the cast rather than return null.
      FloatingActionButtonWithLabel addFromSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (addFromSearchItem == null) {
        break missingId;
      }

      id = R.id.add_item_from_file_center;
      FloatingActionButtonWithLabel addItemFromFileCenter = ViewBindings.findChildViewById(rootView, id);
      if (addItemFromFileCenter == null) {
        break missingId;
      }

      id = R.id.add_item_from_scratch;
      FloatingActionButtonWithLabel addItemFromScratch = ViewBindings.findChildViewById(rootView, id);
      if (addItemFromScratch == null) {
        break missingId;
      }

      id = R.id.additional_txt;
      TextInputEditText additionalTxt = ViewBindings.findChildViewById(rootView, id);
      if (additionalTxt == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so there is no null check and id keeps its
      // previous value; this throws ClassCastException before any later lookup if the root is not
      // a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.discount_txt;
      TextInputEditText discountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountTxt == null) {
        break missingId;
      }

      id = R.id.dollar_amount_chck;
      CheckBox dollarAmountChck = ViewBindings.findChildViewById(rootView, id);
      if (dollarAmountChck == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.exempt_chk;
      CheckBox exemptChk = ViewBindings.findChildViewById(rootView, id);
      if (exemptChk == null) {
        break missingId;
      }

      id = R.id.fabmenu;
      FloatingActionMenu fabmenu = ViewBindings.findChildViewById(rootView, id);
      if (fabmenu == null) {
        break missingId;
      }

      id = R.id.include_rate_chk;
      CheckBox includeRateChk = ViewBindings.findChildViewById(rootView, id);
      if (includeRateChk == null) {
        break missingId;
      }

      id = R.id.include_tbd_chk;
      CheckBox includeTbdChk = ViewBindings.findChildViewById(rootView, id);
      if (includeTbdChk == null) {
        break missingId;
      }

      // The one lookup that uses the android.R namespace; if it fails, the error message shows the
      // framework resource name, not an app one.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.profit_txt;
      TextInputEditText profitTxt = ViewBindings.findChildViewById(rootView, id);
      if (profitTxt == null) {
        break missingId;
      }

      id = R.id.request_catalog;
      FloatingActionButtonWithLabel requestCatalog = ViewBindings.findChildViewById(rootView, id);
      if (requestCatalog == null) {
        break missingId;
      }

      // Resolves the inner ScrollView, which must be a descendant of the root for this lookup to
      // find it.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sh_txt;
      TextInputEditText shTxt = ViewBindings.findChildViewById(rootView, id);
      if (shTxt == null) {
        break missingId;
      }

      id = R.id.subtotal_cost_txt;
      TextInputEditText subtotalCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtotalCostTxt == null) {
        break missingId;
      }

      id = R.id.subtotal_price_txt;
      TextInputEditText subtotalPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtotalPriceTxt == null) {
        break missingId;
      }

      id = R.id.tax_lyt;
      TextInputLayout taxLyt = ViewBindings.findChildViewById(rootView, id);
      if (taxLyt == null) {
        break missingId;
      }

      id = R.id.tax_txt;
      TextInputEditText taxTxt = ViewBindings.findChildViewById(rootView, id);
      if (taxTxt == null) {
        break missingId;
      }

      id = R.id.tax_type_decorator;
      TextView taxTypeDecorator = ViewBindings.findChildViewById(rootView, id);
      if (taxTypeDecorator == null) {
        break missingId;
      }

      id = R.id.total_txt;
      TextInputEditText totalTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTxt == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once through container, so both fields refer
      // to the same view.
      return new FragmentOrderDetailItemsBinding((FrameLayout) rootView, addFromSearchItem,
          addItemFromFileCenter, addItemFromScratch, additionalTxt, container, discountTxt,
          dollarAmountChck, emptyView, exemptChk, fabmenu, includeRateChk, includeTbdChk, list,
          profitTxt, requestCatalog, scroll, shTxt, subtotalCostTxt, subtotalPriceTxt, taxLyt,
          taxTxt, taxTypeDecorator, totalTxt);
    }
    // Example: if every lookup through fabmenu succeeds but include_rate_chk is missing, id equals
    // R.id.include_rate_chk, and the exception message reports that resource's full name. The
    // lookups for include_tbd_chk onward are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
