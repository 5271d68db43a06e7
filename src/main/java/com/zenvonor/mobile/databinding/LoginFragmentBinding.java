/*
 * Binds the login_fragment layout: a FrameLayout root with a login button, a keep-logged-in
 * CheckBox, a FloatingActionButton, two TextInputEditText fields and a WebView. The two inflate
 * overloads end in bind, which looks up the six views in a fixed order. bind either returns a
 * holder with all of them or throws, so callers never get a partial binding to check.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final CheckBox keepLoggedInBox;

  @NonNull
  public final FloatingActionButton scan;

  /**
   * txtLogin and txtPassword share a type, so only their ids tell them apart; swapping the ids in
   * the layout would still compile and bind without error.
   */
  @NonNull
  public final TextInputEditText txtLogin;

  @NonNull
  public final TextInputEditText txtPassword;

  @NonNull
  public final WebView webLogin;

  private LoginFragmentBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull CheckBox keepLoggedInBox, @NonNull FloatingActionButton scan,
      @NonNull TextInputEditText txtLogin, @NonNull TextInputEditText txtPassword,
      @NonNull WebView webLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.keepLoggedInBox = keepLoggedInBox;
    this.scan = scan;
    this.txtLogin = txtLogin;
    this.txtPassword = txtPassword;
    this.webLogin = webLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, if btnLogin and keepLoggedInBox exist but scan does not, id holds R.id.scan at
    // the break, and the message reports that resource name.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.keep_logged_in_box;
      CheckBox keepLoggedInBox = ViewBindings.findChildViewById(rootView, id);
      if (keepLoggedInBox == null) {
        break missingId;
      }

      id = R.id.scan;
      FloatingActionButton scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      TextInputEditText txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextInputEditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.webLogin;
      // The type comes from the assignment, so a view with this id that is not a WebView throws
      // ClassCastException rather than the missing-view exception.
      WebView webLogin = ViewBindings.findChildViewById(rootView, id);
      if (webLogin == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast then needs the inflated root
      // to be a FrameLayout.
      return new LoginFragmentBinding((FrameLayout) rootView, btnLogin, keepLoggedInBox, scan,
          txtLogin, txtPassword, webLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
