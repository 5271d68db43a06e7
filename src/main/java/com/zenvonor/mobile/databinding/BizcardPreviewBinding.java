/*
 * Binds the bizcard_preview layout: a RelativeLayout root holding a CameraSourcePreview, a
 * FloatingActionButton, two ImageButtons, a footer RelativeLayout and a TextView. Either inflate
 * overload produces the root and hands it to bind, which looks up the six children one at a time
 * by id. A binding is only built once all six are found; the first missing one stops the search
 * and is reported by resource name in a NullPointerException.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.scanner.vision.CameraSourcePreview;

public final class BizcardPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton cameraBtn;

  @NonNull
  public final ImageButton cancelImage;

  @NonNull
  public final ImageButton flashBtn;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView layoutText;

  /**
   * The custom preview view from the scanner package. This class only holds the reference and
   * neither starts nor stops it.
   */
  @NonNull
  public final CameraSourcePreview preview;

  private BizcardPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton cameraBtn, @NonNull ImageButton cancelImage,
      @NonNull ImageButton flashBtn, @NonNull RelativeLayout footer,
      @NonNull TextView layoutText, @NonNull CameraSourcePreview preview) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cancelImage = cancelImage;
    this.flashBtn = flashBtn;
    this.footer = footer;
    this.layoutText = layoutText;
    this.preview = preview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizcardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizcardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. A true attachToParent adds it
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bizcard_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizcardPreviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its resource id kept in id for the error below.
    int id;
    missingId: {
      // Lookups follow field order: camera_btn, cancel_image, flash_btn, footer, layoutText,
      // preview. If the layout lacked both flash_btn and preview, the message would name flash_btn
      // only.
      id = R.id.camera_btn;
      FloatingActionButton cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cancel_image;
      ImageButton cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.flash_btn;
      ImageButton flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.layoutText;
      TextView layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      return new BizcardPreviewBinding((RelativeLayout) rootView, cameraBtn, cancelImage, flashBtn,
          footer, layoutText, preview);
    }
    // getResourceName expands the saved int id into a full package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
