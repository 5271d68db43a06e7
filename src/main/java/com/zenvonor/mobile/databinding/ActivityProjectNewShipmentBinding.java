/*
 * Holds typed references to the new shipment layout's toolbar and four text fields, with a
 * LinearLayout as the root. inflate creates the layout and then calls bind. bind resolves each
 * view by id in order and throws a NullPointerException naming the first one not found.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ActivityProjectNewShipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText createProjectCarrier;

  @NonNull
  public final TextInputEditText createProjectDate;

  @NonNull
  public final TextInputEditText createProjectDescription;

  @NonNull
  public final TextInputEditText createProjectTracking;

  private ActivityProjectNewShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText createProjectCarrier,
      @NonNull TextInputEditText createProjectDate,
      @NonNull TextInputEditText createProjectDescription,
      @NonNull TextInputEditText createProjectTracking) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.createProjectCarrier = createProjectCarrier;
    this.createProjectDate = createProjectDate;
    this.createProjectDescription = createProjectDescription;
    this.createProjectTracking = createProjectTracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectNewShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectNewShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below, so attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_project_new_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectNewShipmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A missing view breaks out here, leaving id set to the view that failed, so the constructor
    // is never reached.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.create_project_carrier;
      TextInputEditText createProjectCarrier = ViewBindings.findChildViewById(rootView, id);
      if (createProjectCarrier == null) {
        break missingId;
      }

      id = R.id.create_project_date;
      TextInputEditText createProjectDate = ViewBindings.findChildViewById(rootView, id);
      if (createProjectDate == null) {
        break missingId;
      }

      id = R.id.create_project_description;
      TextInputEditText createProjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (createProjectDescription == null) {
        break missingId;
      }

      id = R.id.create_project_tracking;
      TextInputEditText createProjectTracking = ViewBindings.findChildViewById(rootView, id);
      if (createProjectTracking == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast fails.
      return new ActivityProjectNewShipmentBinding((LinearLayout) rootView, actionbar,
          createProjectCarrier, createProjectDate, createProjectDescription, createProjectTracking);
    }
    // The message uses the resource name rather than the bare number, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
