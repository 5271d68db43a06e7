/*
 * Binds the file_center_list_cell layout, a RelativeLayout holding an icon, an options button and
 * a name text, to typed fields. inflate builds the tree, and bind looks up the three children in
 * order, then either builds the binding or throws naming the first missing id.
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

public final class FileCenterListCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIco;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final TextView textName;

  private FileCenterListCellBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIco,
      @NonNull ImageButton options, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageIco = imageIco;
    this.options = options;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileCenterListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false only lends layout params; attachToParent true
   * requires a non-null parent for addView.
   */
  @NonNull
  public static FileCenterListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_center_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileCenterListCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the missing view's id; the
    // cast to RelativeLayout at the return throws ClassCastException for any other root type.
    missingId: {
      id = R.id.imageIco;
      ImageView imageIco = ViewBindings.findChildViewById(rootView, id);
      if (imageIco == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new FileCenterListCellBinding((RelativeLayout) rootView, imageIco, options, textName);
    }
    // getResourceName gives the readable name, such as package:id/options, which is used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
