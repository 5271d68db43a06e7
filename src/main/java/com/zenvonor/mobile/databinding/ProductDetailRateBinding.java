/*
 * Binds the product_detail_rate layout, a LinearLayout root that holds a PreferenceGroupsView and
 * an SvgRatingBar. inflate builds the tree and bind looks up both children by ID before calling
 * the private constructor. A missing child ends binding with a NullPointerException that names its
 * ID.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.PreferenceGroupsView;
import com.zenvonor.mobile.widget.SvgRatingBar;

/**
 * Implementation of {@link ViewBinding} for the product_detail_rate layout.
 */
public final class ProductDetailRateBinding implements ViewBinding {
  
  /**
   * The linear layout root.
   */
  private final LinearLayout rootView;

  /**
   * The preference groups view.
   */
  public final PreferenceGroupsView preferenceGroupsView;

  /**
   * An {@link SvgRatingBar} in order to display the rating of the product.
   */
  public final SvgRatingBar ratingBar;

  /**
   * Called only from bind once both lookups have returned non-null views.
   */
  private ProductDetailRateBinding(@NonNull LinearLayout rootView,
                                   @NonNull PreferenceGroupsView preferenceGroupsView,
                                   @NonNull SvgRatingBar ratingBar) {
    this.rootView = rootView;
    this.preferenceGroupsView = preferenceGroupsView;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailRateBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // parent is used only for layout params; the root is attached separately when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailRateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, preferenceGroupsView then rating_bar. Whichever is first missing
    // sets id and stops the sequence, so at most one missing view is reported per call.
    missingId: {
      id = R.id.preferenceGroupsView;
      PreferenceGroupsView preferenceGroupsView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceGroupsView == null) {
        break missingId;
      }

      // The ratingBar field is found under the snake_case resource rating_bar, so renaming that ID
      // in the layout means changing this line.
      id = R.id.rating_bar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ProductDetailRateBinding((LinearLayout) rootView, preferenceGroupsView,
          ratingBar);
    }
    // The resource name of the missing ID makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
