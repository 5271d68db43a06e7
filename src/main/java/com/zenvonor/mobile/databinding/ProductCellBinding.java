/*
 * Binds the product_cell layout: a LinearLayout root with a required ImageButton and two TextViews
 * that may be absent. bind stores null for any missing label, which is why those fields are
 * @Nullable. Callers must null-check the labels before use, while a missing image button still
 * makes bind throw.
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

public final class ProductCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the bound tree has no view with ID lblProductDescription; lblProductPrice below
   * follows the same rule.
   */
  @Nullable
  public final TextView lblProductDescription;

  @Nullable
  public final TextView lblProductPrice;

  @NonNull
  public final ImageButton productImage;

  private ProductCellBinding(@NonNull LinearLayout rootView,
      @Nullable TextView lblProductDescription, @Nullable TextView lblProductPrice,
      @NonNull ImageButton productImage) {
    this.rootView = rootView;
    this.lblProductDescription = lblProductDescription;
    this.lblProductPrice = lblProductPrice;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCellBinding bind(@NonNull View rootView) {
    int id;
    // Only the productImage lookup can break out of this block.
    missingId: {
      // The description and price labels are optional in this layout.
      TextView lblProductDescription = ViewBindings.findChildViewById(rootView, R.id.lblProductDescription);

      // These lookups pass the ID directly and leave id unset, so they can never be the cause of
      // the throw below.
      TextView lblProductPrice = ViewBindings.findChildViewById(rootView, R.id.lblProductPrice);

      id = R.id.productImage;
      ImageButton productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      return new ProductCellBinding((LinearLayout) rootView, lblProductDescription,
          lblProductPrice, productImage);
    }
    // id here is always R.id.productImage, the only required view, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
