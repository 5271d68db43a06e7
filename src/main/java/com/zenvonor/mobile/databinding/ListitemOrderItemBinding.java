/*
 * Wraps a listitem_order_item row in an object with one typed field per child view. inflate
 * creates the row and sends it to bind. bind finds all eight required views or throws, so each
 * field of a returned instance is set and non-null. getRoot gives back the view that was bound.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Binding for an order line item card: item number, description, quantity, price and cost
 * figures, and an options button that opens the row popup menu.
 */
public final class ListitemOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costTxt;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView extCostTxt;

  @NonNull
  public final TextView extPriceTxt;

  @NonNull
  public final TextView itemNumberTxt;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final TextView qtyTxt;

  /**
   * Seven of the eight views are TextViews, so the compiler cannot catch two swapped arguments;
   * the call in bind must keep this parameter order.
   */
  private ListitemOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView costTxt,
      @NonNull TextView descriptionTxt, @NonNull TextView extCostTxt, @NonNull TextView extPriceTxt,
      @NonNull TextView itemNumberTxt, @NonNull ImageButton options, @NonNull TextView priceTxt,
      @NonNull TextView qtyTxt) {
    this.rootView = rootView;
    this.costTxt = costTxt;
    this.descriptionTxt = descriptionTxt;
    this.extCostTxt = extCostTxt;
    this.extPriceTxt = extPriceTxt;
    this.itemNumberTxt = itemNumberTxt;
    this.options = options;
    this.priceTxt = priceTxt;
    this.qtyTxt = qtyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_order_item, parent, false);
    // Only attach when parent is non-null; a null parent with true throws NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemOrderItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    // Lookups go in alphabetical order of id name. Example: if both price_txt and qty_txt are
    // absent, the exception names price_txt, since the break happens before qty_txt is tried.
    missingId: {
      id = R.id.cost_txt;
      TextView costTxt = ViewBindings.findChildViewById(rootView, id);
      if (costTxt == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.ext_cost_txt;
      TextView extCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (extCostTxt == null) {
        break missingId;
      }

      id = R.id.ext_price_txt;
      TextView extPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (extPriceTxt == null) {
        break missingId;
      }

      id = R.id.item_number_txt;
      TextView itemNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNumberTxt == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.price_txt;
      TextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.qty_txt;
      TextView qtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyTxt == null) {
        break missingId;
      }

      // Argument order follows the constructor exactly; rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ListitemOrderItemBinding((LinearLayout) rootView, costTxt, descriptionTxt,
          extCostTxt, extPriceTxt, itemNumberTxt, options, priceTxt, qtyTxt);
    }
    // getResourceName turns the int id into its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
