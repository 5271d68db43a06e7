/*
 * Binds the bottomoption_cell layout, a FrameLayout root wrapping one MaterialButton named
 * textOption. The inflate overloads create the view and pass it to bind, which finds that button
 * by id and throws a NullPointerException naming the id if it is absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class BottomoptionCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton textOption;

  private BottomoptionCellBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton textOption) {
    this.rootView = rootView;
    this.textOption = textOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomoptionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomoptionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attachment is done below when attachToParent is true
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomoption_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomoptionCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its resource id kept in id for the error below.
    int id;
    missingId: {
      // With only one lookup, any failure here always reports textOption's resource name.
      id = R.id.textOption;
      MaterialButton textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      return new BottomoptionCellBinding((FrameLayout) rootView, textOption);
    }
    // The id is converted into its full resource name, so the message identifies the missing view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
