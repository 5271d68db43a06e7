/*
 * Gives one product row typed access to its image, preference-groups widget, rating bar, name and
 * price texts, and the LinearLayout that groups those texts. inflate creates the
 * product_search_list_cell layout and passes its root to bind; bind can also be called on its own
 * with a row view inflated elsewhere. The returned object keeps direct references, so callers can
 * fill the row repeatedly without searching the view tree again.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.PreferenceGroupsView;
import com.zenvonor.mobile.widget.SvgRatingBar;

public final class ProductSearchListCellBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same root view for this field and for
   * productCellLayout, so both name one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final PreferenceGroupsView preferenceGroupsView;

  @NonNull
  public final LinearLayout productCellLayout;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductPrice;

  @NonNull
  public final LinearLayout textsProduct;

  private ProductSearchListCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageProduct, @NonNull PreferenceGroupsView preferenceGroupsView,
      @NonNull LinearLayout productCellLayout, @NonNull SvgRatingBar ratingBar,
      @NonNull TextView textProductName, @NonNull TextView textProductPrice,
      @NonNull LinearLayout textsProduct) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.preferenceGroupsView = preferenceGroupsView;
    this.productCellLayout = productCellLayout;
    this.ratingBar = ratingBar;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.textsProduct = textsProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the value handed to bind is the row's own root, not the parent.
    View root = inflater.inflate(R.layout.product_search_list_cell, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListCellBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that breaking out of this block leaves the id of the
    // first missing view for the message below.
    missingId: {
      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.preferenceGroupsView;
      PreferenceGroupsView preferenceGroupsView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceGroupsView == null) {
        break missingId;
      }

      // productCellLayout is the root view itself cast to LinearLayout, not a child found by id; a
      // root of another type throws ClassCastException here before the remaining lookups run.
      LinearLayout productCellLayout = (LinearLayout) rootView;

      // The resource id is rating_bar while the field is ratingBar, so a missing rating bar is
      // reported under the resource name rating_bar.
      id = R.id.rating_bar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textProductPrice;
      TextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.textsProduct;
      LinearLayout textsProduct = ViewBindings.findChildViewById(rootView, id);
      if (textsProduct == null) {
        break missingId;
      }

      return new ProductSearchListCellBinding((LinearLayout) rootView, imageProduct,
          preferenceGroupsView, productCellLayout, ratingBar, textProductName, textProductPrice,
          textsProduct);
    }
    // Converts the failing id into its full resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
