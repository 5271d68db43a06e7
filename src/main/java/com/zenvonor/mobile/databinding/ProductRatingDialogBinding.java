/*
 * Inflates or binds the product rating dialog layout and keeps its SvgRatingBar and TextView as
 * typed fields next to the LinearLayout root. Both inflate overloads end in bind, the only method
 * that looks up child views and builds the binding.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SvgRatingBar;

/**
 * Provides direct access to all the views for a view.
 */
public final class ProductRatingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SvgRatingBar productRatingBar;

  @NonNull
  public final TextView textView1;

  /**
   * Private, so a binding exists only after bind has found both required children.
   */
  private ProductRatingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SvgRatingBar productRatingBar, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.productRatingBar = productRatingBar;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added by hand below, so the value returned
    // is the layout's own root and never parent.
    View root = inflater.inflate(R.layout.product_rating_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRatingDialogBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID for the error message.
    int id;
    // Lookups run in field order, so if both views are absent the exception names
    // product_ratingBar.
    missingId: {
      id = R.id.product_ratingBar;
      SvgRatingBar productRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (productRatingBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // when both children are found.
      return new ProductRatingDialogBinding((LinearLayout) rootView, productRatingBar, textView1);
    }
    // getResourceName turns the int ID into its full resource name so the message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
