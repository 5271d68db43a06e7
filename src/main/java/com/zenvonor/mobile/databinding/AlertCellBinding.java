/*
 * Binds the alert_cell layout: a ConstraintLayout root holding an ImageButton, btnDeleteAlert, and
 * two TextViews, lblAlertMessage and lblAlertTimestamp. The inflate overloads create the view and
 * pass it to bind, which looks up each child by id and fails fast if any is missing. A returned
 * binding therefore always has all three views set.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class AlertCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDeleteAlert;

  @NonNull
  public final TextView lblAlertMessage;

  @NonNull
  public final TextView lblAlertTimestamp;

  private AlertCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDeleteAlert, @NonNull TextView lblAlertMessage,
      @NonNull TextView lblAlertTimestamp) {
    this.rootView = rootView;
    this.btnDeleteAlert = btnDeleteAlert;
    this.lblAlertMessage = lblAlertMessage;
    this.lblAlertTimestamp = lblAlertTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only for layout params. The view is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its resource id kept in id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the exception names the
      // first one: the delete button before either label.
      id = R.id.btnDeleteAlert;
      ImageButton btnDeleteAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAlert == null) {
        break missingId;
      }

      id = R.id.lblAlertMessage;
      TextView lblAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblAlertMessage == null) {
        break missingId;
      }

      id = R.id.lblAlertTimestamp;
      TextView lblAlertTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (lblAlertTimestamp == null) {
        break missingId;
      }

      return new AlertCellBinding((ConstraintLayout) rootView, btnDeleteAlert, lblAlertMessage,
          lblAlertTimestamp);
    }
    // getResourceName turns the failed id into its full package:type/name form. For example, the
    // message ends in id/lblAlertTimestamp when only that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
