/*
 * Inflates or binds one product search cell and keeps its action button, checkbox and name
 * TextView as typed fields next to the CheckableRelativeLayout root. Both inflate overloads go
 * through bind, the only method that looks up the three children and builds the binding.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.CheckableRelativeLayout;

/**
 * Provides direct access to all the views for a view.
 */
public final class ProductSearchCellBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so callers obtain a binding only through inflate or bind, after all three views were
   * found.
   */
  private ProductSearchCellBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull ImageButton actionButton, @NonNull CheckBox itemCheckBox,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.itemCheckBox = itemCheckBox;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself afterwards, so the returned root
    // is always the cell and never parent.
    View root = inflater.inflate(R.layout.product_search_cell, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchCellBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its ID for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the first
    // one: actionButton, then itemCheckBox, then txtName.
    missingId: {
      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.itemCheckBox;
      CheckBox itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast needs a CheckableRelativeLayout root; a root of another type throws
      // ClassCastException even if all three children exist.
      return new ProductSearchCellBinding((CheckableRelativeLayout) rootView, actionButton,
          itemCheckBox, txtName);
    }
    // getResourceName turns the int ID of the first view not found into its full resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
