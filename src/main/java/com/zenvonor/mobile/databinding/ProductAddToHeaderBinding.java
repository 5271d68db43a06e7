/*
 * Binds the product_add_to_header layout: a LinearLayout root holding a MaterialButton and a
 * TextView, both required by ID. inflate creates the tree and may attach it to a parent. bind
 * checks the two children and throws with the missing view's resource name if either is absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class ProductAddToHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddToFolder;

  @NonNull
  public final TextView txtSelectFolder;

  private ProductAddToHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddToFolder, @NonNull TextView txtSelectFolder) {
    this.rootView = rootView;
    this.btnAddToFolder = btnAddToFolder;
    this.txtSelectFolder = txtSelectFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAddToHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAddToHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately so that inflate returns this layout's root for bind.
    View root = inflater.inflate(R.layout.product_add_to_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAddToHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for reporting: if both views are missing, the message names
      // btnAddToFolder.
      id = R.id.btnAddToFolder;
      MaterialButton btnAddToFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFolder == null) {
        break missingId;
      }

      id = R.id.txtSelectFolder;
      TextView txtSelectFolder = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectFolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ProductAddToHeaderBinding((LinearLayout) rootView, btnAddToFolder, txtSelectFolder);
    }
    // Reached only from a break, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
