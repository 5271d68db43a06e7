/*
 * Binds the number_picker layout, a LinearLayout with a left ImageButton, a number TextView and a
 * right ImageButton. bind finds the two arrows and the number among the root's children. The root
 * itself serves as numberLayout, so numberLayout and getRoot() return the same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftArrow;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final ImageButton rightArrow;

  private NumberPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton leftArrow,
      @NonNull TextView number, @NonNull LinearLayout numberLayout,
      @NonNull ImageButton rightArrow) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.number = number;
    this.numberLayout = numberLayout;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run left arrow, number, right arrow; the first missing one stays in id and is
      // named in the thrown exception.
      id = R.id.left_arrow;
      ImageButton leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // numberLayout needs no lookup because the root is its own entry, cast directly, and so no
      // id is set for it. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout numberLayout = (LinearLayout) rootView;

      id = R.id.right_arrow;
      ImageButton rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      return new NumberPickerBinding((LinearLayout) rootView, leftArrow, number, numberLayout,
          rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
