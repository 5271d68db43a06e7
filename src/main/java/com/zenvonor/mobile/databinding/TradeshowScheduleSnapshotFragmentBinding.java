/*
 * Wraps the tradeshow_schedule_snapshot_fragment layout, whose whole tree is a single WebView, so
 * no child lookup is needed. bind only checks for null and casts. inflate builds the view and
 * delegates to bind.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvonor.mobile.R;

public final class TradeshowScheduleSnapshotFragmentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private TradeshowScheduleSnapshotFragmentBinding(@NonNull WebView rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeshowScheduleSnapshotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowScheduleSnapshotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tradeshow_schedule_snapshot_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowScheduleSnapshotFragmentBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root is the only failure checked, and it is reported by
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and webView get the same instance. If the root is not a WebView, the cast throws
    // ClassCastException.
    WebView webView = (WebView) rootView;

    return new TradeshowScheduleSnapshotFragmentBinding((WebView) rootView, webView);
  }
}
