/*
 * Binds the publication_detail layout to typed fields: a LinearLayout root with a toolbar, a
 * progress bar and a WebView. Two fields refer to the root: the private rootView_ returned by
 * getRoot, and a public rootView. bind fills both with the same object. The inflate overloads
 * inflate without attaching and then call bind, which builds the instance only when every child id
 * resolves.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class PublicationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final ProgressBar progressBarWeb;

  /**
   * Holds the same LinearLayout instance as rootView_ and getRoot, because bind passes one object
   * to both constructor parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webViewPublication;

  private PublicationDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull ProgressBar progressBarWeb,
      @NonNull LinearLayout rootView, @NonNull WebView webViewPublication) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.progressBarWeb = progressBarWeb;
    this.rootView = rootView;
    this.webViewPublication = webViewPublication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PublicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets the inflated root rather than the parent. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.publication_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicationDetailBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out of this block with its id left in id.
    missingId: {
      // Checked before progressBarWeb and webViewPublication, so if several are missing, actionbar
      // is the one reported.
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      // This cast runs before the web view lookup. A root of another type therefore throws
      // ClassCastException even when webViewPublication is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.webViewPublication;
      WebView webViewPublication = ViewBindings.findChildViewById(rootView, id);
      if (webViewPublication == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both rootView_ and rootView with the same view.
      return new PublicationDetailBinding(rootLayout, actionbar, progressBarWeb,
          rootLayout, webViewPublication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
