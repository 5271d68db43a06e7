/*
 * Binds the toolbar and RecyclerView of the activity_product_images layout to typed fields.
 * inflate builds the layout, and bind looks both views up by id, throwing a NullPointerException
 * that names the first one missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityProductImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * Declared as a RecyclerView, so it shows nothing until an adapter and a layout manager are set
   * on it.
   */
  @NonNull
  public final RecyclerView imagesGridview;

  private ActivityProductImagesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull RecyclerView imagesGridview) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imagesGridview = imagesGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductImagesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If the toolbar is found but images_gridview is not, id
    // still holds images_gridview when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.images_gridview;
      RecyclerView imagesGridview = ViewBindings.findChildViewById(rootView, R.id.images_gridview);
      if (imagesGridview == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ActivityProductImagesBinding((LinearLayout) rootView, actionbar, imagesGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
