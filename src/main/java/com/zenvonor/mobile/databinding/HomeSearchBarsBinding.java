/*
 * Wraps the home_search_bars layout, whose root is a LinearLayout, and holds typed references to
 * two AndroidX SearchView children. The inflate overloads produce the root and pass it to bind.
 * bind looks up quick_product and then quick_supplier, and throws naming the first one that is
 * missing. getRoot returns the LinearLayout typed as such, so callers get the layout class without
 * a cast.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class HomeSearchBarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the appcompat SearchView. If the view with this id is of another class, the
   * assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView quickProduct;

  @NonNull
  public final SearchView quickSupplier;

  private HomeSearchBarsBinding(@NonNull LinearLayout rootView, @NonNull SearchView quickProduct,
      @NonNull SearchView quickSupplier) {
    this.rootView = rootView;
    this.quickProduct = quickProduct;
    this.quickSupplier = quickSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchBarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchBarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater; the root is attached on
    // the next line and only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_search_bars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchBarsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if quick_product is found but quick_supplier is not, id holds quick_supplier when
    // the block is left, so the message names quick_supplier.
    missingId: {
      id = R.id.quick_product;
      SearchView quickProduct = ViewBindings.findChildViewById(rootView, id);
      if (quickProduct == null) {
        break missingId;
      }

      id = R.id.quick_supplier;
      SearchView quickSupplier = ViewBindings.findChildViewById(rootView, id);
      if (quickSupplier == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeSearchBarsBinding((LinearLayout) rootView, quickProduct, quickSupplier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
