/*
 * Wraps a layout rooted at a CardView holding two ImageViews and three TextViews, all required.
 * inflate produces the unattached tree and optionally adds it to parent, then bind resolves the
 * five children by id in a fixed order. A holder is built only if every lookup succeeds. Otherwise
 * bind throws a NullPointerException whose message carries the resource name of the first child it
 * could not find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class HomeFeaturedProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgFeaturedLogo;

  @NonNull
  public final ImageView imgFeaturedProduct;

  @NonNull
  public final TextView lblProductDescription;

  @NonNull
  public final TextView lblProductName;

  @NonNull
  public final TextView lblSuppName;

  /**
   * Private, so instances come only from bind with all five views present.
   */
  private HomeFeaturedProductBinding(@NonNull CardView rootView,
      @NonNull ImageView imgFeaturedLogo, @NonNull ImageView imgFeaturedProduct,
      @NonNull TextView lblProductDescription, @NonNull TextView lblProductName,
      @NonNull TextView lblSuppName) {
    this.rootView = rootView;
    this.imgFeaturedLogo = imgFeaturedLogo;
    this.imgFeaturedProduct = imgFeaturedProduct;
    this.lblProductDescription = lblProductDescription;
    this.lblProductName = lblProductName;
    this.lblSuppName = lblSuppName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root itself, which bind casts; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_featured_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFeaturedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Order of checks: imgFeaturedLogo, imgFeaturedProduct, lblProductDescription, lblProductName,
    // lblSuppName. If both lblProductName and lblSuppName are absent, id still holds
    // lblProductName's id at the break, so that is the name reported.
    missingId: {
      id = R.id.imgFeaturedLogo;
      ImageView imgFeaturedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturedLogo == null) {
        break missingId;
      }

      id = R.id.imgFeaturedProduct;
      ImageView imgFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.lblProductDescription;
      TextView lblProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblProductDescription == null) {
        break missingId;
      }

      id = R.id.lblProductName;
      TextView lblProductName = ViewBindings.findChildViewById(rootView, id);
      if (lblProductName == null) {
        break missingId;
      }

      id = R.id.lblSuppName;
      TextView lblSuppName = ViewBindings.findChildViewById(rootView, id);
      if (lblSuppName == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new HomeFeaturedProductBinding((CardView) rootView, imgFeaturedLogo,
          imgFeaturedProduct, lblProductDescription, lblProductName, lblSuppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
