/*
 * Binds the presentation_detail_cover_page layout, a LinearLayout with an image, select and erase
 * buttons and an include checkbox. inflate builds the tree, and bind resolves the four children in
 * the order erase_btn, image, include_chk, select_btn. It stops at the first absent one and throws
 * NullPointerException with that child's resource name. Otherwise the private constructor stores
 * all four along with the root.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class PresentationDetailCoverPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton eraseBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CheckBox includeChk;

  @NonNull
  public final MaterialButton selectBtn;

  private PresentationDetailCoverPageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton eraseBtn, @NonNull ImageView image, @NonNull CheckBox includeChk,
      @NonNull MaterialButton selectBtn) {
    this.rootView = rootView;
    this.eraseBtn = eraseBtn;
    this.image = image;
    this.includeChk = includeChk;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDetailCoverPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailCoverPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed only for layout params, and the root is attached afterwards when asked,
    // so the binding always wraps the LinearLayout itself.
    View root = inflater.inflate(R.layout.presentation_detail_cover_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDetailCoverPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.erase_btn;
      MaterialButton eraseBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraseBtn == null) {
        break missingId;
      }

      id = R.id.image;
      // The assignment casts to ImageView, so a child with this id but of another class raises
      // ClassCastException instead of the missing-view error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_chk;
      CheckBox includeChk = ViewBindings.findChildViewById(rootView, id);
      if (includeChk == null) {
        break missingId;
      }

      id = R.id.select_btn;
      MaterialButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a different root type fails
      // here, after all four lookups have succeeded.
      return new PresentationDetailCoverPageBinding((LinearLayout) rootView, eraseBtn, image,
          includeChk, selectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
