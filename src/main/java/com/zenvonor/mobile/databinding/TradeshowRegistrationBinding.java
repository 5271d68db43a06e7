/*
 * Wraps the tradeshow_registration layout, a LinearLayout with a toolbar and a WebView, exposing
 * both plus the root itself. bind looks up the toolbar, then the WebView, and throws with the
 * resource name of the first missing one. inflate builds the tree and delegates to bind.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class TradeshowRegistrationBinding implements ViewBinding {
  /**
   * root and rootView end up as the same instance, since bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webViewRegistration;

  private TradeshowRegistrationBinding(@NonNull LinearLayout root,
      @NonNull MaterialToolbar actionbar, @NonNull LinearLayout rootView,
      @NonNull WebView webViewRegistration) {
    this.root = root;
    this.actionbar = actionbar;
    this.rootView = rootView;
    this.webViewRegistration = webViewRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeshowRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; addView attaches afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tradeshow_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      // The cast sits between the two lookups. If the root is not a LinearLayout, it throws
      // ClassCastException before webViewRegistration is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.webViewRegistration;
      WebView webViewRegistration = ViewBindings.findChildViewById(rootView, R.id.webViewRegistration);
      if (webViewRegistration == null) {
        break missingId;
      }

      return new TradeshowRegistrationBinding((LinearLayout) rootView, actionbar, rootView_,
          webViewRegistration);
    }
    // id holds the ID set just before the failed lookup, for example webViewRegistration when only
    // the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
