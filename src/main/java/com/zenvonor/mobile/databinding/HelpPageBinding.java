/*
 * Wraps a layout rooted at a LinearLayout with a MaterialToolbar, two TextViews and a WebView, all
 * required. inflate hands the fresh root to bind, which checks the four children in a fixed order.
 * It either returns a holder with every field set or throws a NullPointerException naming the
 * first missing id. Callers then use the public fields directly instead of repeated findViewById
 * calls.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class HelpPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final WebView webViewHelpPage;

  private HelpPageBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar actionbar,
      @NonNull TextView textUserName, @NonNull TextView textViewVersion,
      @NonNull WebView webViewHelpPage) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.textUserName = textUserName;
    this.textViewVersion = textViewVersion;
    this.webViewHelpPage = webViewHelpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters, while attachToRoot false keeps the
    // returned view the layout root, which bind needs.
    View root = inflater.inflate(R.layout.help_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // id is set just before each lookup, so after a break it holds the id that failed; with both
    // textUserName and textViewVersion absent, textUserName is reported because it is checked
    // first.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.webViewHelpPage;
      WebView webViewHelpPage = ViewBindings.findChildViewById(rootView, id);
      if (webViewHelpPage == null) {
        break missingId;
      }

      return new HelpPageBinding((LinearLayout) rootView, actionbar, textUserName, textViewVersion,
          webViewHelpPage);
    }
    // getResourceName gives the full package:type/entry name, which is clearer in the message than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
