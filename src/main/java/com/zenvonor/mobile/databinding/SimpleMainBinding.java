/*
 * Wraps the simple_main layout, exposing its date-select button and selected-date label as fields
 * that are checked once to be non-null. inflate creates the view tree and hands it to bind. bind
 * looks up the two children in turn and either builds the binding or throws a NullPointerException
 * carrying the resource name of the first missing id, which is the button's id when both are
 * absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class SimpleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button defaultDateSelectButton;

  @NonNull
  public final TextView selectedDateLabel;

  private SimpleMainBinding(@NonNull LinearLayout rootView,
      @NonNull Button defaultDateSelectButton, @NonNull TextView selectedDateLabel) {
    this.rootView = rootView;
    this.defaultDateSelectButton = defaultDateSelectButton;
    this.selectedDateLabel = selectedDateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleMainBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking both children reports this id rather than the label's.
      id = R.id.defaultDateSelectButton;
      Button defaultDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultDateSelectButton == null) {
        break missingId;
      }

      id = R.id.selectedDateLabel;
      TextView selectedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException before any binding
      // exists.
      return new SimpleMainBinding((LinearLayout) rootView, defaultDateSelectButton,
          selectedDateLabel);
    }
    // id keeps the value set just before the break, so the reported name is that of the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
