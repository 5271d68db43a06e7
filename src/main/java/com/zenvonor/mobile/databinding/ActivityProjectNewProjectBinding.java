/*
 * Holds typed references to the views of the new project layout, with a LinearLayout as the root.
 * inflate creates the layout and then calls bind. bind looks up each required view by id in a
 * fixed order and stops at the first one that is absent. In that case it throws a
 * NullPointerException carrying the resource name of that id, so a layout missing any of these
 * views fails at bind time rather than later on use.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;

public final class ActivityProjectNewProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextInputEditText createProjectClient;

  @NonNull
  public final MaterialButton createProjectClose;

  @NonNull
  public final TextInputEditText createProjectContact;

  @NonNull
  public final TextInputEditText createProjectDate;

  @NonNull
  public final CheckBox createProjectDateCheck;

  @NonNull
  public final TextInputLayout createProjectDateLayout;

  @NonNull
  public final TextInputEditText createProjectDescription;

  @NonNull
  public final TextInputEditText createProjectName;

  @NonNull
  public final MaterialButton createProjectNewClient;

  @NonNull
  public final MaterialButton createProjectSave;

  @NonNull
  public final CheckBox createProjectSendWelcomeInfo;

  private ActivityProjectNewProjectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull LinearLayout buttons,
      @NonNull TextInputEditText createProjectClient, @NonNull MaterialButton createProjectClose,
      @NonNull TextInputEditText createProjectContact, @NonNull TextInputEditText createProjectDate,
      @NonNull CheckBox createProjectDateCheck, @NonNull TextInputLayout createProjectDateLayout,
      @NonNull TextInputEditText createProjectDescription,
      @NonNull TextInputEditText createProjectName,
      @NonNull MaterialButton createProjectNewClient, @NonNull MaterialButton createProjectSave,
      @NonNull CheckBox createProjectSendWelcomeInfo) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.buttons = buttons;
    this.createProjectClient = createProjectClient;
    this.createProjectClose = createProjectClose;
    this.createProjectContact = createProjectContact;
    this.createProjectDate = createProjectDate;
    this.createProjectDateCheck = createProjectDateCheck;
    this.createProjectDateLayout = createProjectDateLayout;
    this.createProjectDescription = createProjectDescription;
    this.createProjectName = createProjectName;
    this.createProjectNewClient = createProjectNewClient;
    this.createProjectSave = createProjectSave;
    this.createProjectSendWelcomeInfo = createProjectSendWelcomeInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done separately below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_new_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever branch ran, every view is then resolved against the new root.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectNewProjectBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Any null result breaks out of this block with id still holding the view that failed. This
    // skips the constructor and goes straight to the error below.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.create_project_client;
      TextInputEditText createProjectClient = ViewBindings.findChildViewById(rootView, id);
      if (createProjectClient == null) {
        break missingId;
      }

      id = R.id.create_project_close;
      MaterialButton createProjectClose = ViewBindings.findChildViewById(rootView, id);
      if (createProjectClose == null) {
        break missingId;
      }

      id = R.id.create_project_contact;
      TextInputEditText createProjectContact = ViewBindings.findChildViewById(rootView, id);
      if (createProjectContact == null) {
        break missingId;
      }

      id = R.id.create_project_date;
      TextInputEditText createProjectDate = ViewBindings.findChildViewById(rootView, id);
      if (createProjectDate == null) {
        break missingId;
      }

      id = R.id.create_project_date_check;
      CheckBox createProjectDateCheck = ViewBindings.findChildViewById(rootView, id);
      if (createProjectDateCheck == null) {
        break missingId;
      }

      id = R.id.create_project_date_layout;
      TextInputLayout createProjectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (createProjectDateLayout == null) {
        break missingId;
      }

      id = R.id.create_project_description;
      TextInputEditText createProjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (createProjectDescription == null) {
        break missingId;
      }

      id = R.id.create_project_name;
      TextInputEditText createProjectName = ViewBindings.findChildViewById(rootView, id);
      if (createProjectName == null) {
        break missingId;
      }

      id = R.id.create_project_new_client;
      MaterialButton createProjectNewClient = ViewBindings.findChildViewById(rootView, id);
      if (createProjectNewClient == null) {
        break missingId;
      }

      id = R.id.create_project_save;
      MaterialButton createProjectSave = ViewBindings.findChildViewById(rootView, id);
      if (createProjectSave == null) {
        break missingId;
      }

      id = R.id.create_project_send_welcome_info;
      CheckBox createProjectSendWelcomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (createProjectSendWelcomeInfo == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityProjectNewProjectBinding((LinearLayout) rootView, actionbar, buttons,
          createProjectClient, createProjectClose, createProjectContact, createProjectDate,
          createProjectDateCheck, createProjectDateLayout, createProjectDescription,
          createProjectName, createProjectNewClient, createProjectSave, createProjectSendWelcomeInfo);
    }
    // Turns the numeric id into its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only. Views later in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
