/*
 * Gives typed access to the two child views of the notes layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id. It builds the holder only when every child is found, and otherwise throws
 * an exception that names the missing id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class PresentationDetailNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextInputEditText notesTxt;

  private PresentationDetailNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView note,
      @NonNull TextInputEditText notesTxt) {
    this.rootView = rootView;
    this.note = note;
    this.notesTxt = notesTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDetailNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout parameters without attaching the
    // view yet. Attaching happens below, so bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.presentation_detail_notes, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDetailNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned just before each lookup, so a break leaves it holding the id that was not
    // found. note is checked before notes_txt, so if both are absent the message names note.
    missingId: {
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.notes_txt;
      TextInputEditText notesTxt = ViewBindings.findChildViewById(rootView, id);
      if (notesTxt == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root passed to bind is not a LinearLayout.
      return new PresentationDetailNotesBinding((LinearLayout) rootView, note, notesTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
