/*
 * Holds the inflated add_to_googlewallet_button layout, whose only bound view is its
 * RelativeLayout root. The inflate overloads build the view and forward it to bind, which wraps
 * it.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvonor.mobile.R;

public final class AddToGooglewalletButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AddToGooglewalletButtonBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToGooglewalletButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToGooglewalletButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent. The view is only added when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_to_googlewallet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToGooglewalletButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child views are looked up here. A root that is not a RelativeLayout fails this cast with
    // a ClassCastException.
    return new AddToGooglewalletButtonBinding((RelativeLayout) rootView);
  }
}
