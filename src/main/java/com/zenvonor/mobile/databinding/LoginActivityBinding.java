/*
 * Binds the login_activity layout, whose LinearLayout root holds a toolbar and a FrameLayout with
 * the id nav_host_fragment. Unlike the other bindings here, the root is exposed twice: bind passes
 * the same cast rootView both into the private root returned by getRoot and into the public
 * rootView field. Either reference therefore reaches the same LinearLayout.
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

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FrameLayout navHostFragment;

  /**
   * Same object as root, because bind passes the one LinearLayout for both constructor parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  private LoginActivityBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar actionbar,
      @NonNull FrameLayout navHostFragment, @NonNull LinearLayout rootView) {
    this.root = root;
    this.actionbar = actionbar;
    this.navHostFragment = navHostFragment;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens afterwards,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root is cast twice to fill both root and rootView. A root that is not a LinearLayout
      // throws ClassCastException here, after both children were found.
      return new LoginActivityBinding((LinearLayout) rootView, actionbar, navHostFragment,
          (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
