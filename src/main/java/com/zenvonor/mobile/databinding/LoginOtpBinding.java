/*
 * Binds the login_otp layout: a ScrollView root holding confirm and resend buttons and an
 * OtpEditText from the app's own widget package. bind resolves the three children in order and
 * builds the holder only when all are present. Otherwise it throws with the name of the first
 * missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.OtpEditText;

public final class LoginOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnResend;

  /**
   * Typed as OtpEditText, so the view with id otp must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final OtpEditText otp;

  private LoginOtpBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnConfirm,
      @NonNull MaterialButton btnResend, @NonNull OtpEditText otp) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnResend = btnResend;
    this.otp = otp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that bind works on the layout root. addView then attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnResend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.otp;
      OtpEditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      // The ScrollView cast ties this binding to a layout whose root is a ScrollView; any other
      // root throws ClassCastException.
      return new LoginOtpBinding((ScrollView) rootView, btnConfirm, btnResend, otp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
