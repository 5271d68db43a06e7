/*
 * Binds the help screen, a LinearLayout holding a MaterialToolbar and a TextView, so callers get
 * both as non-null fields. inflate builds R.layout.scanner_help and calls bind, which throws
 * naming the first of the two ids it cannot find.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ScannerHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * bind requires the view with id webViewHelpPage to be a TextView or a subclass; a view of
   * another class fails with ClassCastException at the lookup.
   */
  @NonNull
  public final TextView webViewHelpPage;

  private ScannerHelpBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar actionbar,
      @NonNull TextView webViewHelpPage) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.webViewHelpPage = webViewHelpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot() where needed.
   */
  @NonNull
  public static ScannerHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerHelpBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is then reported.
    int id;
    // actionbar is checked before webViewHelpPage, so a layout missing both reports actionbar.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.webViewHelpPage;
      TextView webViewHelpPage = ViewBindings.findChildViewById(rootView, id);
      if (webViewHelpPage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ScannerHelpBinding((LinearLayout) rootView, actionbar, webViewHelpPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
