/*
 * Wraps the tradeshow_map_image_touch layout: a FrameLayout root holding a toolbar, a zoomable
 * ImageViewTouch, a progress bar, a retry button and a LinearLayout with ID textUnloadImage. bind
 * resolves each child in a fixed order and throws naming the first one missing. inflate builds the
 * tree first and then calls bind. rootLayout and getRoot refer to the same FrameLayout instance.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ImageViewTouch;

public final class TradeshowMapImageTouchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageViewTouch imageTouch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout textUnloadImage;

  private TradeshowMapImageTouchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull Button buttonRetry,
      @NonNull ImageViewTouch imageTouch, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout textUnloadImage) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.buttonRetry = buttonRetry;
    this.imageTouch = imageTouch;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.textUnloadImage = textUnloadImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeshowMapImageTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowMapImageTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.tradeshow_map_image_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowMapImageTouchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: actionbar, buttonRetry, image_touch, progressBar,
      // textUnloadImage. When several views are absent, only the first is reported.
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.buttonRetry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, R.id.buttonRetry);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.image_touch;
      ImageViewTouch imageTouch = ViewBindings.findChildViewById(rootView, R.id.image_touch);
      if (imageTouch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself, so id is not updated here. If
      // the root is not a FrameLayout, the cast throws ClassCastException before textUnloadImage
      // is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.textUnloadImage;
      LinearLayout textUnloadImage = ViewBindings.findChildViewById(rootView, R.id.textUnloadImage);
      if (textUnloadImage == null) {
        break missingId;
      }

      return new TradeshowMapImageTouchBinding((FrameLayout) rootView, actionbar, buttonRetry,
          imageTouch, progressBar, rootLayout, textUnloadImage);
    }
    // This is reached only by a break. id still holds the ID of the lookup that returned null, and
    // its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
