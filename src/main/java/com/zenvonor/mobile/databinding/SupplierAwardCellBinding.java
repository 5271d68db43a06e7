/*
 * Binds the supplier_award_cell layout and exposes its level, name and year TextViews. Both
 * inflate overloads end in bind, which checks the three children in that order. The first absent
 * child stops the search and its resource name goes into the thrown NullPointerException, so a
 * returned binding has all three fields set.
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

import com.zenvonor.mobile.R;

public final class SupplierAwardCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView year;

  private SupplierAwardCellBinding(@NonNull LinearLayout rootView, @NonNull TextView level,
      @NonNull TextView name, @NonNull TextView year) {
    this.rootView = rootView;
    this.level = level;
    this.name = name;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierAwardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierAwardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used only for layout params; addView then attaches it on
    // request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.supplier_award_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierAwardCellBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Order of these checks decides the error: with all three absent, level is reported.
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // If level and name are found but year is not, id is left at R.id.year and that name is
      // reported.
      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast.
      return new SupplierAwardCellBinding((LinearLayout) rootView, level, name, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, never after the return inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
