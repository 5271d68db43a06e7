/*
 * Wraps the include_exhibitor_custom_filter layout, whose root is a LinearLayout, and holds a
 * Material TextInputEditText and a TextInputLayout. The inflate overloads inflate the layout,
 * attach it only on request, and call bind. bind looks up exhibitor_custom_filter_button and then
 * exhibitor_custom_filter_layout, throwing naming the first one that is missing. On success it
 * returns an instance whose two fields point to views inside the root.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;

public final class IncludeExhibitorCustomFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextInputEditText. If the view with this id is of another class, the generic lookup
   * in bind throws ClassCastException on assignment.
   */
  @NonNull
  public final TextInputEditText exhibitorCustomFilterButton;

  @NonNull
  public final TextInputLayout exhibitorCustomFilterLayout;

  private IncludeExhibitorCustomFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText exhibitorCustomFilterButton,
      @NonNull TextInputLayout exhibitorCustomFilterLayout) {
    this.rootView = rootView;
    this.exhibitorCustomFilterButton = exhibitorCustomFilterButton;
    this.exhibitorCustomFilterLayout = exhibitorCustomFilterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExhibitorCustomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result has no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExhibitorCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_exhibitor_custom_filter, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExhibitorCustomFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.exhibitor_custom_filter_button;
      // This lookup runs first, so if both views are missing only exhibitor_custom_filter_button
      // is named.
      TextInputEditText exhibitorCustomFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorCustomFilterButton == null) {
        break missingId;
      }

      id = R.id.exhibitor_custom_filter_layout;
      // Reached only when the edit text was found; if this lookup fails, id names
      // exhibitor_custom_filter_layout in the message.
      TextInputLayout exhibitorCustomFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorCustomFilterLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new IncludeExhibitorCustomFilterBinding((LinearLayout) rootView,
          exhibitorCustomFilterButton, exhibitorCustomFilterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
