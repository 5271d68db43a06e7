/*
 * Wraps the include_exhibitor_standard_filter layout, whose root view is itself a CheckBox. bind
 * performs no child lookups: it casts the root and stores it twice, so rootView and
 * exhibitorStandardFilterCheckbox are the same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvonor.mobile.R;

public final class IncludeExhibitorStandardFilterBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  /**
   * The same object as rootView, so checking it through this field or through getRoot acts on one
   * view.
   */
  @NonNull
  public final CheckBox exhibitorStandardFilterCheckbox;

  private IncludeExhibitorStandardFilterBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox exhibitorStandardFilterCheckbox) {
    this.rootView = rootView;
    this.exhibitorStandardFilterCheckbox = exhibitorStandardFilterCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExhibitorStandardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExhibitorStandardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_exhibitor_standard_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExhibitorStandardFilterBinding bind(@NonNull View rootView) {
    // With no lookups, the only failures bind can report are a null root, caught here with the
    // message rootView, and a root that is not a CheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    CheckBox exhibitorStandardFilterCheckbox = (CheckBox) rootView;

    return new IncludeExhibitorStandardFilterBinding((CheckBox) rootView,
        exhibitorStandardFilterCheckbox);
  }
}
