/*
 * Holds typed references to the toolbar, the PDF viewer and the root LinearLayout of the
 * pdf_presentation layout. The inflate methods build the view tree and hand it to bind. bind looks
 * up each required child by ID and throws if one is absent, so a binding it returns never holds a
 * null view.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class PdfPresentationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final PDFView pdfview;

  /**
   * Refers to the same object as rootView_, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  private PdfPresentationBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull PDFView pdfview,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.pdfview = pdfview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PdfPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters without attaching the
    // view. The view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPresentationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of the block therefore reports the
    // first view that is missing.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.pdfview;
      PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      LinearLayout rootView1 = (LinearLayout) rootView;

      return new PdfPresentationBinding((LinearLayout) rootView, actionbar, pdfview, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the stored id into its resource name and reports it as the missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
