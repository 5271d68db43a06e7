/*
 * Binds the presentation_detail_terms_and_conditions layout: a LinearLayout root holding a
 * rich-text editor and an included toolbar. inflate builds the tree and defers to bind, which
 * finds the editor and the toolbar container by id. bind wraps the toolbar container in its own
 * SageRteToolbarBinding, so callers reach the toolbar's views through a nested binding. A missing
 * view makes bind throw, naming the first absent id.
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

import com.onegravity.rteditor.RTEditText;
import com.zenvonor.mobile.R;

public final class PresentationDetailTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTEditText rtEditText;

  /**
   * Held as a binding, not a view; its root is the view found under rte_toolbar_container.
   */
  @NonNull
  public final SageRteToolbarBinding rteToolbarContainer;

  private PresentationDetailTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull RTEditText rtEditText, @NonNull SageRteToolbarBinding rteToolbarContainer) {
    this.rootView = rootView;
    this.rtEditText = rtEditText;
    this.rteToolbarContainer = rteToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDetailTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailTermsAndConditionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.presentation_detail_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDetailTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rtEditText;
      RTEditText rtEditText = ViewBindings.findChildViewById(rootView, id);
      if (rtEditText == null) {
        break missingId;
      }

      id = R.id.rte_toolbar_container;
      // Looked up as a plain View because only its presence is checked here; its children are
      // bound on the next line.
      View rteToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (rteToolbarContainer == null) {
        break missingId;
      }
      // If the nested bind throws, the exception passes straight through instead of becoming this
      // method's missing-id message.
      SageRteToolbarBinding binding_rteToolbarContainer = SageRteToolbarBinding.bind(rteToolbarContainer);

      return new PresentationDetailTermsAndConditionsBinding((LinearLayout) rootView, rtEditText,
          binding_rteToolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
