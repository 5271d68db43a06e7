/*
 * Wraps a layout rooted at a LinearLayout with a required toolbar and ScrollView, plus three
 * column LinearLayouts that may be absent. bind reports only the two required children as missing.
 * The column lookups are kept whatever they return, so callers must null-check column1Layout
 * through column3Layout. The root is exposed both through getRoot and through the public rootView
 * field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class HomeBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * bind sets to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * Null when the inflated layout has no view with this id.
   */
  @Nullable
  public final LinearLayout column1Layout;

  @Nullable
  public final LinearLayout column2Layout;

  @Nullable
  public final LinearLayout column3Layout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollview;

  private HomeBinding(@NonNull LinearLayout rootView_, @NonNull MaterialToolbar actionbar,
      @Nullable LinearLayout column1Layout, @Nullable LinearLayout column2Layout,
      @Nullable LinearLayout column3Layout, @NonNull LinearLayout rootView,
      @NonNull ScrollView scrollview) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.column1Layout = column1Layout;
    this.column2Layout = column2Layout;
    this.column3Layout = column3Layout;
    this.rootView = rootView;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The column layouts are optional and may be null.
      LinearLayout column1Layout = ViewBindings.findChildViewById(rootView, R.id.column1Layout);

      // These lookups leave id untouched, so a null column never becomes the reported id and never
      // breaks out of the block.
      LinearLayout column2Layout = ViewBindings.findChildViewById(rootView, R.id.column2Layout);

      LinearLayout column3Layout = ViewBindings.findChildViewById(rootView, R.id.column3Layout);

      // The root is cast once and passed as both rootView_ and rootView; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is set again before this lookup, so if scrollview is absent the message names
      // scrollview; if actionbar is absent, the block was already left with actionbar's id.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      return new HomeBinding(rootLayout, actionbar, column1Layout, column2Layout,
          column3Layout, rootLayout, scrollview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
