/*
 * Holds typed references to the zoomable image view, the progress bar and the root FrameLayout of
 * the picture_touch layout. The inflate methods build the view tree and pass it to bind. bind
 * finds each required child by ID and throws, naming the first missing one, so a returned binding
 * holds only non-null views.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ImageViewTouch;

public final class PictureTouchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageViewTouch imageTouch;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The same object as rootView_, because bind passes the cast root twice.
   */
  @NonNull
  public final FrameLayout rootView;

  private PictureTouchBinding(@NonNull FrameLayout rootView_, @NonNull ImageViewTouch imageTouch,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.imageTouch = imageTouch;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PictureTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the view is attached only when asked.
    View root = inflater.inflate(R.layout.picture_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureTouchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the view that was not
    // found.
    missingId: {
      id = R.id.image_touch;
      ImageViewTouch imageTouch = ViewBindings.findChildViewById(rootView, id);
      if (imageTouch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      FrameLayout rootView1 = (FrameLayout) rootView;

      return new PictureTouchBinding((FrameLayout) rootView, imageTouch, progressBar, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name rather than by its raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
