/*
 * Binds dialog_full_screen_image: a FrameLayout root holding an ImageViewTouch, an options
 * ImageButton and a ProgressBar. inflate creates the tree and passes it to bind. bind resolves the
 * three children in order, then builds the binding with the root stored in two fields.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ImageViewTouch;

public final class DialogFullScreenImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same FrameLayout as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a child lookup: bind assigns the root itself here, so this is the same object as
   * rootLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  private DialogFullScreenImageBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageViewTouch imageView, @NonNull ImageButton options,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.options = options;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order image_view, options, progressBar decides which id the exception reports when
    // several are missing.
    missingId: {
      id = R.id.image_view;
      ImageViewTouch imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casts the root after all children are found; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new DialogFullScreenImageBinding((FrameLayout) rootView, imageView, options,
          progressBar, rootView_);
    }
    // Resolves the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
