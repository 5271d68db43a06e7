/*
 * Binds dialog_text_messaging, a ScrollView root with two CheckBoxes and a notes
 * TextInputEditText. inflate creates the tree and passes it to bind. bind finds checkBox1,
 * checkBox2 and editTextNotes in that order and throws a NullPointerException naming the first one
 * it does not find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class DialogTextMessagingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final TextInputEditText editTextNotes;

  private DialogTextMessagingBinding(@NonNull ScrollView rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull TextInputEditText editTextNotes) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.editTextNotes = editTextNotes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView on the next lines requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_text_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextMessagingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If checkBox2 and editTextNotes are both missing, id still holds checkBox2 when the block
    // exits, so that is the name reported.
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.editTextNotes;
      TextInputEditText editTextNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all three children resolve; any other root type
      // throws ClassCastException.
      return new DialogTextMessagingBinding((ScrollView) rootView, checkBox1, checkBox2,
          editTextNotes);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
