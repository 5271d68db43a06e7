/*
 * Binds dialog_for_add_project_activity, a ScrollView layout holding a CheckBox and a
 * TextInputEditText. inflate builds the tree and delegates to bind. bind finds both children by id
 * and throws a NullPointerException naming the first one that is absent.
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

public final class DialogForAddProjectActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextInputEditText editText;

  private DialogForAddProjectActivityBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox checkbox, @NonNull TextInputEditText editText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForAddProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForAddProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only contributes layout parameters here; attaching happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_for_add_project_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForAddProjectActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // checkbox is checked before edit_text, so if both are missing the message names checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView; this happens only after both
      // children were found.
      return new DialogForAddProjectActivityBinding((ScrollView) rootView, checkbox, editText);
    }
    // The id left by the break is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
