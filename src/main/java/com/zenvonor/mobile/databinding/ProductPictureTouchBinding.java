/*
 * Binds the product_picture_touch layout, a LinearLayout root with a toolbar, an ImageViewTouch, a
 * ProgressBar and two TextViews. bind looks up five children by ID in order and takes the root
 * itself as rootLayout, so rootLayout and getRoot() return the same view. The first child not
 * found stops binding with a NullPointerException that names its ID. A root that is not a
 * LinearLayout throws ClassCastException once binding reaches the cast.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ImageViewTouch;

/**
 * Implementation of {@link ViewBinding} for the product_picture_touch layout.
 */
public final class ProductPictureTouchBinding implements ViewBinding {
  
  /**
   * The linear layout root.
   */
  private final LinearLayout rootView;

  /**
   * The toolbar.
   */
  public final MaterialToolbar actionbar;

  /**
   * The touch-enabled image view.
   */
  public final ImageViewTouch imageTouch;

  /**
   * A {@link ProgressBar} within the parent layout.
   */
  public final ProgressBar progressBar;

  /**
   * The linear layout root.
   */
  public final LinearLayout rootLayout;

  /**
   * The image note text.
   */
  public final TextView textNoteImage;

  /**
   * The image unload text.
   */
  public final TextView textUnloadImage;

  /**
   * Only bind calls this, passing the same LinearLayout as rootView and rootLayout.
   */
  private ProductPictureTouchBinding(@NonNull LinearLayout rootView,
                                     @NonNull MaterialToolbar actionbar,
                                     @NonNull ImageViewTouch imageTouch,
                                     @NonNull ProgressBar progressBar,
                                     @NonNull LinearLayout rootLayout,
                                     @NonNull TextView textNoteImage,
                                     @NonNull TextView textUnloadImage) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imageTouch = imageTouch;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.textNoteImage = textNoteImage;
    this.textUnloadImage = textUnloadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPictureTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductPictureTouchBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than parent; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_picture_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductPictureTouchBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the failed view. Example: if
    // actionbar is found but image_touch is not, the message names image_touch and the progress
    // bar and texts are never looked up.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The field imageTouch comes from the snake_case resource image_touch, so renaming that ID
      // in the layout means changing this line.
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

      // The root is used directly and cannot cause a break. Because the cast sits after three
      // successful lookups, a wrong root type surfaces here only when those children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textNoteImage;
      TextView textNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (textNoteImage == null) {
        break missingId;
      }

      id = R.id.textUnloadImage;
      TextView textUnloadImage = ViewBindings.findChildViewById(rootView, id);
      if (textUnloadImage == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object.
      return new ProductPictureTouchBinding((LinearLayout) rootView, actionbar, imageTouch,
          progressBar, rootLayout, textNoteImage, textUnloadImage);
    }
    // Only a break reaches this; id still holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
