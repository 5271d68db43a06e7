/*
 * Binds the activity_tradeshow_custom_page layout, whose root LinearLayout is exposed twice:
 * through getRoot and through the public rootView field. bind finds the toolbar and the
 * WebViewSuite under the root, throwing with the first missing id. The rootView field is taken
 * straight from the view bind was given, not looked up.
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

import com.asksira.webviewsuite.WebViewSuite;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityTradeshowCustomPageBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as the public rootView field. The trailing underscore
   * keeps the two field names distinct.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final LinearLayout rootView;

  /**
   * A WebViewSuite from the webviewsuite library, found by R.id.webView.
   */
  @NonNull
  public final WebViewSuite webView;

  private ActivityTradeshowCustomPageBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull LinearLayout rootView,
      @NonNull WebViewSuite webView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTradeshowCustomPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeshowCustomPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind sees the layout's root. With attachToParent true, the parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_tradeshow_custom_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeshowCustomPageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the ID of the missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // This step has no lookup and no failure case: the view is the root itself. A root of
      // another type throws ClassCastException here, once the toolbar has been found.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.webView;
      WebViewSuite webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The first and third arguments are the same object.
      return new ActivityTradeshowCustomPageBinding((LinearLayout) rootView, actionbar, rootView0,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
