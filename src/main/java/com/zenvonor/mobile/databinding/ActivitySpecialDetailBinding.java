/*
 * Binds the activity_special_detail layout: a LinearLayout root holding a toolbar and a ViewPager.
 * Both inflate overloads create the view tree and hand it to bind. bind looks up the two children
 * in turn and either returns the finished binding or throws with the name of the first ID that was
 * missing.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivitySpecialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, after both lookups have returned non-null views.
   */
  private ActivitySpecialDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, never the parent, because attachToRoot is always false.
    View root = inflater.inflate(R.layout.activity_special_detail, parent, false);
    // A null parent combined with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name a missing view.
    int id;
    // The labeled block is left early at the first missing view, with id still holding that view's
    // ID.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // Reached only if the actionbar was found, so a layout missing both views reports only
      // actionbar.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySpecialDetailBinding((LinearLayout) rootView, actionbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the entry name, for example id/view_pager when only the pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
