/*
 * Binds the product_search_selector_list layout: a toolbar above a ListView and a TextView, with a
 * LinearLayout root. The list and empty views use the platform ids android.R.id.list and
 * android.R.id.empty instead of app ids, so bind looks them up under those ids. The inflate
 * overloads create the layout and delegate to bind, which either resolves all three children or
 * throws.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ProductSearchSelectorListBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same LinearLayout as the public rootView field, since bind passes
   * the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout rootView;

  private ProductSearchSelectorListBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull TextView empty, @NonNull ListView list,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.empty = empty;
    this.list = list;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ProductSearchSelectorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchSelectorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a non-null parent still provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.product_search_selector_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchSelectorListBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets a break report exactly which of the three children is
    // missing.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // This id comes from the platform's resources, so a missing view is reported as
      // android:id/empty rather than under the app package.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a non-LinearLayout root fails with
      // ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ProductSearchSelectorListBinding((LinearLayout) rootView, actionbar, empty, list,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
