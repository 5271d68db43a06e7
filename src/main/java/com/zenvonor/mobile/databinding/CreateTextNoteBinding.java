/*
 * Binds the create_text_note layout, exposing its toolbar and its note and title text fields as
 * typed fields. inflate builds the view tree, optionally adds it to a parent and passes it to
 * bind. bind looks up each child by id and fails with a NullPointerException naming the first one
 * it does not find.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class CreateTextNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText textCreateNote;

  @NonNull
  public final TextInputEditText textCreateTitle;

  private CreateTextNoteBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar actionbar,
      @NonNull TextInputEditText textCreateNote, @NonNull TextInputEditText textCreateTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.textCreateNote = textCreateNote;
    this.textCreateTitle = textCreateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateTextNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTextNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is done by hand below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.create_text_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateTextNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checked in declaration order (actionbar, textCreateNote, textCreateTitle); the first null
    // lookup ends the block with id still set to that view's id.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.textCreateNote;
      TextInputEditText textCreateNote = ViewBindings.findChildViewById(rootView, id);
      if (textCreateNote == null) {
        break missingId;
      }

      id = R.id.textCreateTitle;
      TextInputEditText textCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCreateTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // children were already found.
      return new CreateTextNoteBinding((LinearLayout) rootView, actionbar, textCreateNote,
          textCreateTitle);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
