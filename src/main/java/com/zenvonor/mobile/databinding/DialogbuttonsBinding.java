/*
 * Binds a dialog button row: the LinearLayout root holding a cancel and an OK button. inflate
 * builds the tree and calls bind, which finds both buttons under the root and stores them. It also
 * exposes the root a second time as dateSliderButLayout, so dateSliderButLayout and getRoot()
 * return one object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class DialogbuttonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, set by a cast in bind, not by a lookup.
   */
  @NonNull
  public final LinearLayout dateSliderButLayout;

  @NonNull
  public final Button dateSliderCancelButton;

  @NonNull
  public final Button dateSliderOkButton;

  private DialogbuttonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateSliderButLayout, @NonNull Button dateSliderCancelButton,
      @NonNull Button dateSliderOkButton) {
    this.rootView = rootView;
    this.dateSliderButLayout = dateSliderButLayout;
    this.dateSliderCancelButton = dateSliderCancelButton;
    this.dateSliderOkButton = dateSliderOkButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogbuttonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogbuttonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root and not the parent; if attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialogbuttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogbuttonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root view itself serves as this layout, so it is taken by cast and needs no lookup or
      // null check; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout dateSliderButLayout = (LinearLayout) rootView;

      // The cancel button is checked before the OK button, so when both are missing the exception
      // names dateSliderCancelButton.
      id = R.id.dateSliderCancelButton;
      Button dateSliderCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dateSliderCancelButton == null) {
        break missingId;
      }

      id = R.id.dateSliderOkButton;
      Button dateSliderOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dateSliderOkButton == null) {
        break missingId;
      }

      return new DialogbuttonsBinding((LinearLayout) rootView, dateSliderButLayout,
          dateSliderCancelButton, dateSliderOkButton);
    }
    // id still holds the failed lookup's value here, because each step stores its id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
