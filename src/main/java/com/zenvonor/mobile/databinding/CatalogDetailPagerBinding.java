/*
 * Binds the catalog_detail_pager layout: a FrameLayout root holding a MaterialToolbar and an
 * ImageViewTouchViewPager. The inflate overloads create the root and pass it to bind. bind looks
 * up the toolbar first and the pager second, and throws with the resource name of the first one
 * missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ImageViewTouchViewPager;

public final class CatalogDetailPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * The custom pager class from the widget package, held here only as a reference.
   */
  @NonNull
  public final ImageViewTouchViewPager viewPager;

  private CatalogDetailPagerBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull ImageViewTouchViewPager viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment is done below if asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.catalog_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogDetailPagerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its resource id kept in id for the error below.
    int id;
    missingId: {
      // The toolbar is checked before the pager, so if both are absent only actionbar is reported.
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ImageViewTouchViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CatalogDetailPagerBinding((FrameLayout) rootView, actionbar, viewPager);
    }
    // getResourceName turns the saved id into a full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
