/*
 * Binds the item-pricing layout, a ScrollView root with three TextInputEditText fields and three
 * TableRowItemPricing rows, each kept as a final field. Unlike the additional-charges layout in
 * this document, the cost_row, price_row and qty_row views are found and stored directly as that
 * widget type, with no nested binding. bind looks up the six ids in a fixed order and throws
 * naming the first missing one.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.TableRowItemPricing;

public final class FragmentOrderItemPricingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText costPerTxt;

  /**
   * Held as the widget itself, so callers use its own methods directly instead of going through a
   * row binding.
   */
  @NonNull
  public final TableRowItemPricing costRow;

  @NonNull
  public final TextInputEditText pricePerTxt;

  @NonNull
  public final TableRowItemPricing priceRow;

  @NonNull
  public final TableRowItemPricing qtyRow;

  @NonNull
  public final TextInputEditText shiphTxt;

  /**
   * Private; bind is the only caller.
   */
  private FragmentOrderItemPricingBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText costPerTxt, @NonNull TableRowItemPricing costRow,
      @NonNull TextInputEditText pricePerTxt, @NonNull TableRowItemPricing priceRow,
      @NonNull TableRowItemPricing qtyRow, @NonNull TextInputEditText shiphTxt) {
    this.rootView = rootView;
    this.costPerTxt = costPerTxt;
    this.costRow = costRow;
    this.pricePerTxt = pricePerTxt;
    this.priceRow = priceRow;
    this.qtyRow = qtyRow;
    this.shiphTxt = shiphTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderItemPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderItemPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens through the addView below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_order_item_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderItemPricingBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cost_per_txt;
      TextInputEditText costPerTxt = ViewBindings.findChildViewById(rootView, id);
      if (costPerTxt == null) {
        break missingId;
      }

      id = R.id.cost_row;
      // findChildViewById is generic, so the assignment alone fixes the type; a view with this id
      // but another class fails here with ClassCastException instead of reaching the missing-view
      // message.
      TableRowItemPricing costRow = ViewBindings.findChildViewById(rootView, id);
      if (costRow == null) {
        break missingId;
      }

      id = R.id.price_per_txt;
      TextInputEditText pricePerTxt = ViewBindings.findChildViewById(rootView, id);
      if (pricePerTxt == null) {
        break missingId;
      }

      id = R.id.price_row;
      TableRowItemPricing priceRow = ViewBindings.findChildViewById(rootView, id);
      if (priceRow == null) {
        break missingId;
      }

      id = R.id.qty_row;
      TableRowItemPricing qtyRow = ViewBindings.findChildViewById(rootView, id);
      if (qtyRow == null) {
        break missingId;
      }

      id = R.id.shiph_txt;
      TextInputEditText shiphTxt = ViewBindings.findChildViewById(rootView, id);
      if (shiphTxt == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the root cast fails with ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentOrderItemPricingBinding((ScrollView) rootView, costPerTxt, costRow,
          pricePerTxt, priceRow, qtyRow, shiphTxt);
    }
    // The name comes from the id set by the step that broke out, for example cost_row when that
    // widget is absent but cost_per_txt before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
