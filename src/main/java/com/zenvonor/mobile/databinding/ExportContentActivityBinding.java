/*
 * Binds the export_content_activity layout, a LinearLayout root containing a MaterialToolbar and
 * three EditTexts for the body, email and subject. inflate delegates to bind, which looks up the
 * four children in order and then builds the binding. The root is exposed twice, through getRoot
 * and through the public rootView field, and both refer to one object.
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

public final class ExportContentActivityBinding implements ViewBinding {
  /**
   * Private counterpart of the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final EditText exportBodyField;

  @NonNull
  public final EditText exportEmailField;

  @NonNull
  public final EditText exportSubjectField;

  /**
   * Set from a cast of the same root as rootView_, not from a child lookup, so getRoot() ==
   * rootView holds for every binding that bind returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private ExportContentActivityBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull EditText exportBodyField,
      @NonNull EditText exportEmailField, @NonNull EditText exportSubjectField,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.exportBodyField = exportBodyField;
    this.exportEmailField = exportEmailField;
    this.exportSubjectField = exportSubjectField;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExportContentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportContentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own LinearLayout. parent only supplies
    // layout params unless attachToParent asks for addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.export_content_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportContentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.export_body_field;
      EditText exportBodyField = ViewBindings.findChildViewById(rootView, id);
      if (exportBodyField == null) {
        break missingId;
      }

      id = R.id.export_email_field;
      EditText exportEmailField = ViewBindings.findChildViewById(rootView, id);
      if (exportEmailField == null) {
        break missingId;
      }

      id = R.id.export_subject_field;
      EditText exportSubjectField = ViewBindings.findChildViewById(rootView, id);
      if (exportSubjectField == null) {
        break missingId;
      }

      // A cast of the root itself, not a lookup. The constructor receives this as its last
      // argument and a second cast of the same view as its first, so the two root fields always
      // point to the same view.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ExportContentActivityBinding((LinearLayout) rootView, actionbar, exportBodyField,
          exportEmailField, exportSubjectField, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
