/*
 * Binds the fragment_helpful_buttons layout: a LinearLayout holding a helpful and a not-helpful
 * MaterialButton. inflate builds the tree and calls bind. bind requires both buttons, throws
 * naming the first one absent, and otherwise returns a binding whose getRoot gives the
 * LinearLayout.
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

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class FragmentHelpfulButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonHelpful;

  @NonNull
  public final MaterialButton buttonNotHelpful;

  private FragmentHelpfulButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonHelpful, @NonNull MaterialButton buttonNotHelpful) {
    this.rootView = rootView;
    this.buttonHelpful = buttonHelpful;
    this.buttonNotHelpful = buttonNotHelpful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpfulButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpfulButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only. Attaching is the separate addView step, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_helpful_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpfulButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // button_helpful is checked before button_not_helpful. If both are missing, only
    // button_helpful appears in the message.
    missingId: {
      id = R.id.button_helpful;
      MaterialButton buttonHelpful = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelpful == null) {
        break missingId;
      }

      id = R.id.button_not_helpful;
      MaterialButton buttonNotHelpful = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotHelpful == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both buttons
      // were found.
      return new FragmentHelpfulButtonsBinding((LinearLayout) rootView, buttonHelpful,
          buttonNotHelpful);
    }
    // The resource name for the last id tried, such as one ending in id/button_not_helpful,
    // completes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
