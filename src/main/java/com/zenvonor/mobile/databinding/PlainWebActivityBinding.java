/*
 * Holds typed references to the toolbar, the web view and the root RelativeLayout of the
 * plain_web_activity layout. The inflate methods build the view tree and hand it to bind. bind
 * checks each required child by ID and throws when one is absent, so callers get either a complete
 * binding or an exception naming the missing view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class PlainWebActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * The same object as rootView_, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebView webView;

  private PlainWebActivityBinding(@NonNull RelativeLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull RelativeLayout rootView,
      @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlainWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlainWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attachment happens only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.plain_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainWebActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The root cast sits between the two lookups, so a root that is not a RelativeLayout fails
      // with a cast error before the web view is searched for.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.webView;
      // id was updated just above, so a missing web view is reported under its own name.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new PlainWebActivityBinding((RelativeLayout) rootView, actionbar, rootView1, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
