/*
 * Holds typed references into the exhibitor_content_image_no_checkbox layout. Its RelativeLayout
 * root contains a ProgressBar and three ImageViews, one of them under the ID textNoteIndicator.
 * inflate creates the tree and delegates to bind, which checks the four IDs in a fixed order and
 * builds the binding only when all of them exist. The references are final, so a binding stays
 * tied to the tree it was made from.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ExhibitorContentImageNoCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ProgressBar progressBarContent;

  @NonNull
  public final ImageView progressContentImage;

  /**
   * Typed as an ImageView, not a TextView. The lookup in bind assigns to the same type, so the
   * layout must give this ID to an ImageView, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView textNoteIndicator;

  private ExhibitorContentImageNoCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImage, @NonNull ProgressBar progressBarContent,
      @NonNull ImageView progressContentImage, @NonNull ImageView textNoteIndicator) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.progressBarContent = progressBarContent;
    this.progressContentImage = progressContentImage;
    this.textNoteIndicator = textNoteIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorContentImageNoCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorContentImageNoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the RelativeLayout that bind casts; attaching through
    // addView afterward needs a non-null parent.
    View root = inflater.inflate(R.layout.exhibitor_content_image_no_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorContentImageNoCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing. For example, with
    // both progressBarContent and textNoteIndicator absent, the block breaks at
    // progressBarContent, the second check, and only that name appears in the exception.
    missingId: {
      id = R.id.contentImage;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.progressBarContent;
      ProgressBar progressBarContent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContent == null) {
        break missingId;
      }

      id = R.id.progressContentImage;
      ImageView progressContentImage = ViewBindings.findChildViewById(rootView, id);
      if (progressContentImage == null) {
        break missingId;
      }

      id = R.id.textNoteIndicator;
      ImageView textNoteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textNoteIndicator == null) {
        break missingId;
      }

      return new ExhibitorContentImageNoCheckboxBinding((RelativeLayout) rootView, contentImage,
          progressBarContent, progressContentImage, textNoteIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
