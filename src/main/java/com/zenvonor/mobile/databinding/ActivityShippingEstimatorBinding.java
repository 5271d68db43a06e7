/*
 * Binds the activity_shipping_estimator layout, exposing its toolbar and a FrameLayout called
 * fragment_single_container alongside the LinearLayout root. inflate builds the view tree and
 * passes it to bind. bind finds both children, or throws an exception that names the first one it
 * could not find. The binding's references are final, so they stay fixed once it is built.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityShippingEstimatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FrameLayout fragmentSingleContainer;

  /**
   * Private, so construction goes through bind, which supplies only non-null views.
   */
  private ActivityShippingEstimatorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull FrameLayout fragmentSingleContainer) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.fragmentSingleContainer = fragmentSingleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingEstimatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingEstimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout root; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_shipping_estimator, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingEstimatorBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name a missing view.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.fragment_single_container;
      FrameLayout fragmentSingleContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSingleContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityShippingEstimatorBinding((LinearLayout) rootView, actionbar,
          fragmentSingleContainer);
    }
    // Produces a package:id/entry name, e.g. ending in id/fragment_single_container when only the
    // actionbar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
