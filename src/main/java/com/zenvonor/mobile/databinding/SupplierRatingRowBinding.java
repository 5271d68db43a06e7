/*
 * Wraps the supplier_rating_row layout and exposes its radio button, SvgRatingBar and title
 * TextView as typed fields. inflate builds the tree and passes its root to bind. bind looks up the
 * three children by ID and throws, naming the first one it cannot find, so a returned instance
 * always holds all three.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SvgRatingBar;

public final class SupplierRatingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton supplierRatingRowButton;

  @NonNull
  public final SvgRatingBar supplierRatingRowRatingbar;

  @NonNull
  public final TextView supplierRatingRowTitle;

  /**
   * Private; only bind calls it, after all three lookups returned non-null views.
   */
  private SupplierRatingRowBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton supplierRatingRowButton,
      @NonNull SvgRatingBar supplierRatingRowRatingbar, @NonNull TextView supplierRatingRowTitle) {
    this.rootView = rootView;
    this.supplierRatingRowButton = supplierRatingRowButton;
    this.supplierRatingRowRatingbar = supplierRatingRowRatingbar;
    this.supplierRatingRowTitle = supplierRatingRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierRatingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout parameters; attaching is done below, so
    // the layout's root, not parent, is returned and bound. With attachToParent true and a null
    // parent, the call fails at addView.
    View root = inflater.inflate(R.layout.supplier_rating_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierRatingRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; the root itself is
    // cast to LinearLayout in the return statement, not searched for.
    missingId: {
      id = R.id.supplier_rating_row_button;
      RadioButton supplierRatingRowButton = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingRowButton == null) {
        break missingId;
      }

      id = R.id.supplier_rating_row_ratingbar;
      SvgRatingBar supplierRatingRowRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingRowRatingbar == null) {
        break missingId;
      }

      id = R.id.supplier_rating_row_title;
      TextView supplierRatingRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierRatingRowTitle == null) {
        break missingId;
      }

      return new SupplierRatingRowBinding((LinearLayout) rootView, supplierRatingRowButton,
          supplierRatingRowRatingbar, supplierRatingRowTitle);
    }
    // Turns the failing ID into its resource name, such as package:id/supplier_rating_row_title,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
