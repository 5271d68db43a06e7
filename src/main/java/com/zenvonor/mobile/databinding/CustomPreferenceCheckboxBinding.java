/*
 * Binds custom_preference_checkbox, a layout whose root view is itself the checkbox, so the
 * binding performs no child lookups. inflate builds the view and passes it to bind, which only
 * checks for null and casts.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.zenvonor.mobile.R;

public final class CustomPreferenceCheckboxBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  private CustomPreferenceCheckboxBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPreferenceCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPreferenceCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_preference_checkbox, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPreferenceCheckboxBinding bind(@NonNull View rootView) {
    // Explicit guard: a null root throws a NullPointerException with the message "rootView" rather
    // than a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The checkbox field and the root are the same object; a root that is not an AppCompatCheckBox
    // throws ClassCastException here.
    AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView;

    return new CustomPreferenceCheckboxBinding((AppCompatCheckBox) rootView, checkbox);
  }
}
