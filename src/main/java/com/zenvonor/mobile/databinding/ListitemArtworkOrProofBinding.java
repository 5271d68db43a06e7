/*
 * Binds a list item that shows a preview image, a name and an options image button inside a
 * LinearLayout root. bind runs its lookups in the order button_options, name_text, preview_image,
 * and builds the holder only when all three resolve. The first absent view ends the block and
 * raises a NullPointerException carrying its resource name.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ListitemArtworkOrProofBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonOptions;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView previewImage;

  private ListitemArtworkOrProofBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonOptions, @NonNull TextView nameText,
      @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.buttonOptions = buttonOptions;
    this.nameText = nameText;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemArtworkOrProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemArtworkOrProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, and attaching is done below by hand. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_artwork_or_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemArtworkOrProofBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the view that
    // failed. If button_options is missing, neither of the later ids is tried.
    missingId: {
      id = R.id.button_options;
      ImageButton buttonOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListitemArtworkOrProofBinding((LinearLayout) rootView, buttonOptions, nameText,
          previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
