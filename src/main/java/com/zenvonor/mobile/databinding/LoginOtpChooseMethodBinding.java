/*
 * Binds the login_otp_choose_method layout: a ScrollView root with a confirm button, three
 * TextViews, a RadioGroup and two RadioButtons. bind checks the seven views in a fixed order and
 * constructs the holder only after all are found, so each public field is non-null for the life of
 * the object. Any missing view aborts with an exception naming the first missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class LoginOtpChooseMethodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextView informationOutdated;

  @NonNull
  public final TextView labelConfirmIdentity;

  @NonNull
  public final TextView labelVerifyIdentity;

  /**
   * The group and the two radio buttons are bound as separate fields. The binding keeps no link
   * between them, so selection state must be read from the views themselves.
   */
  @NonNull
  public final RadioGroup otpOptions;

  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final RadioButton radioText;

  private LoginOtpChooseMethodBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull TextView informationOutdated,
      @NonNull TextView labelConfirmIdentity, @NonNull TextView labelVerifyIdentity,
      @NonNull RadioGroup otpOptions, @NonNull RadioButton radioEmail,
      @NonNull RadioButton radioText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.informationOutdated = informationOutdated;
    this.labelConfirmIdentity = labelConfirmIdentity;
    this.labelVerifyIdentity = labelVerifyIdentity;
    this.otpOptions = otpOptions;
    this.radioEmail = radioEmail;
    this.radioText = radioText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtpChooseMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtpChooseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if any, only shapes layout parameters.
    // addView attaches afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_otp_choose_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtpChooseMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.information_outdated;
      TextView informationOutdated = ViewBindings.findChildViewById(rootView, id);
      if (informationOutdated == null) {
        break missingId;
      }

      id = R.id.label_confirm_identity;
      TextView labelConfirmIdentity = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmIdentity == null) {
        break missingId;
      }

      id = R.id.label_verify_identity;
      TextView labelVerifyIdentity = ViewBindings.findChildViewById(rootView, id);
      if (labelVerifyIdentity == null) {
        break missingId;
      }

      // findChildViewById looks through every descendant below rootView, so the radio buttons are
      // found whether or not they are nested inside otpOptions.
      id = R.id.otp_options;
      RadioGroup otpOptions = ViewBindings.findChildViewById(rootView, id);
      if (otpOptions == null) {
        break missingId;
      }

      id = R.id.radioEmail;
      RadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      // id is set before the search, so a failure here reports radioText, the last of the seven
      // checks.
      id = R.id.radioText;
      RadioButton radioText = ViewBindings.findChildViewById(rootView, id);
      if (radioText == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all seven lookups
      // passed.
      return new LoginOtpChooseMethodBinding((ScrollView) rootView, btnConfirm, informationOutdated,
          labelConfirmIdentity, labelVerifyIdentity, otpOptions, radioEmail, radioText);
    }
    // getResourceName turns the stored int id into a readable package:type/entry name. An id
    // unknown to these resources would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
