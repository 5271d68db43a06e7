/*
 * Binds the task_client_info_view layout: a LinearLayout with four TextViews for company, contact,
 * email and phone, plus a MaterialButton. inflate creates the view, optionally attaches it, then
 * calls bind. bind resolves the five children by id, button first, and returns a binding only when
 * all are present. Otherwise it throws with the resource name of the first missing id. Text and
 * click handling are left to callers through the public fields; this class sets neither.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class TaskClientInfoViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference; this class attaches no click listener.
   */
  @NonNull
  public final MaterialButton btnGoToClient;

  @NonNull
  public final TextView clientCompany;

  @NonNull
  public final TextView clientContact;

  @NonNull
  public final TextView clientEmail;

  @NonNull
  public final TextView clientPhone;

  private TaskClientInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGoToClient, @NonNull TextView clientCompany,
      @NonNull TextView clientContact, @NonNull TextView clientEmail,
      @NonNull TextView clientPhone) {
    this.rootView = rootView;
    this.btnGoToClient = btnGoToClient;
    this.clientCompany = clientCompany;
    this.clientContact = clientContact;
    this.clientEmail = clientEmail;
    this.clientPhone = clientPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskClientInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskClientInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.task_client_info_view, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskClientInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a failed lookup, control jumps past the return with id set to the missing view. For
    // example, if client_email is absent, the button, company and contact are found first, id
    // becomes R.id.client_email, and client_phone is never checked.
    missingId: {
      id = R.id.btn_go_to_client;
      MaterialButton btnGoToClient = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToClient == null) {
        break missingId;
      }

      id = R.id.client_company;
      TextView clientCompany = ViewBindings.findChildViewById(rootView, id);
      if (clientCompany == null) {
        break missingId;
      }

      id = R.id.client_contact;
      TextView clientContact = ViewBindings.findChildViewById(rootView, id);
      if (clientContact == null) {
        break missingId;
      }

      id = R.id.client_email;
      TextView clientEmail = ViewBindings.findChildViewById(rootView, id);
      if (clientEmail == null) {
        break missingId;
      }

      id = R.id.client_phone;
      TextView clientPhone = ViewBindings.findChildViewById(rootView, id);
      if (clientPhone == null) {
        break missingId;
      }

      // ClassCastException arises here if the root is not a LinearLayout.
      return new TaskClientInfoViewBinding((LinearLayout) rootView, btnGoToClient, clientCompany,
          clientContact, clientEmail, clientPhone);
    }
    // getResourceName gives the full name for the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
