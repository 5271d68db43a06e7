/*
 * Wraps the tradeshow_notes layout, a LinearLayout containing a toolbar and an EditText, and
 * exposes them as fields. bind checks the two children in order and throws naming the first
 * missing one. inflate builds the tree and then calls bind.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class TradeshowNotesBinding implements ViewBinding {
  /**
   * root and rootView are set from the same cast object in bind, so both refer to one view;
   * getRoot returns root.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final EditText notesTxt;

  @NonNull
  public final LinearLayout rootView;

  private TradeshowNotesBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar actionbar,
      @NonNull EditText notesTxt, @NonNull LinearLayout rootView) {
    this.root = root;
    this.actionbar = actionbar;
    this.notesTxt = notesTxt;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeshowNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tradeshow_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      EditText notesTxt = ViewBindings.findChildViewById(rootView, R.id.notes_txt);
      if (notesTxt == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no ID is recorded. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new TradeshowNotesBinding((LinearLayout) rootView, actionbar, notesTxt, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
