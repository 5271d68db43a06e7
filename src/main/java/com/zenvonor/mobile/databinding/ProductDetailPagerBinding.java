/*
 * Binds the product_detail_pager layout, a LinearLayout root holding a toolbar and a
 * CustomViewPager. bind looks up actionbar and viewPager by ID and reuses the root itself as the
 * public rootView field, so getRoot() and rootView return the same object. If either child is
 * missing, bind throws a NullPointerException naming that ID.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.CustomViewPager;

/**
 * Implementation of {@link ViewBinding} for the product_detail_pager layout.
 */
public final class ProductDetailPagerBinding implements ViewBinding {
  
  /**
   * The linear layout root.
   */
  private final LinearLayout root;

  /**
   * The toolbar.
   */
  public final MaterialToolbar actionbar;

  /**
   * The linear layout root.
   */
  public final LinearLayout rootView;

  /**
   * The view pager.
   */
  public final CustomViewPager viewPager;

  /**
   * root and rootView both receive the bound root view from bind.
   */
  private ProductDetailPagerBinding(@NonNull LinearLayout root,
                                    @NonNull MaterialToolbar actionbar,
                                    @NonNull LinearLayout rootView,
                                    @NonNull CustomViewPager viewPager) {
    this.root = root;
    this.actionbar = actionbar;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so after a break id identifies the missing child for the
    // message below.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up by ID, so this step cannot break out; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ProductDetailPagerBinding((LinearLayout) rootView, actionbar, rootView_,
          viewPager);
    }
    // Reached only by a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
