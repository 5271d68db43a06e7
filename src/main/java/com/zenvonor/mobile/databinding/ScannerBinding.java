/*
 * Holds the scanner screen's seven child views under a RelativeLayout root: a camera preview, a
 * view-finder square, two image buttons, a logo, a text label and a footer. inflate builds
 * R.layout.scanner and passes the root to bind. bind looks up every child by id and either returns
 * the binding or throws naming the first id not found.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.scanner.vision.CameraSourcePreview;

public final class ScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton cancelImage;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageButton infoBtn;

  @NonNull
  public final TextView layoutText;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as the app's CameraSourcePreview, so the view with id preview must be that class or a
   * subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CameraSourcePreview preview;

  /**
   * Kept as a plain View, so a view of any class with id view_finder_square satisfies bind.
   */
  @NonNull
  public final View viewFinderSquare;

  private ScannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton cancelImage,
      @NonNull RelativeLayout footer, @NonNull ImageButton infoBtn,
      @NonNull TextView layoutText, @NonNull ImageView logo, @NonNull CameraSourcePreview preview,
      @NonNull View viewFinderSquare) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.footer = footer;
    this.infoBtn = infoBtn;
    this.layoutText = layoutText;
    this.logo = logo;
    this.preview = preview;
    this.viewFinderSquare = viewFinderSquare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built. Attachment, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is then reported.
    int id;
    // The order of checks decides which id is reported: if both info_btn and logo are absent, the
    // break happens at info_btn and only that name appears in the message.
    missingId: {
      id = R.id.cancel_image;
      ImageButton cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageButton infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.layoutText;
      TextView layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.view_finder_square;
      View viewFinderSquare = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderSquare == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all seven lookups have succeeded.
      return new ScannerBinding((RelativeLayout) rootView, cancelImage, footer, infoBtn, layoutText,
          logo, preview, viewFinderSquare);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
