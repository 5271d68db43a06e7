/*
 * Turns the share-walk-list dialog layout into a typed holder: inflate builds the view tree from
 * its layout resource and passes the root to bind. bind finds two checkboxes and an edit text
 * beneath that root and stores them, with the root, in final fields. Instances come only from the
 * static methods, because the constructor is private.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class DialogViewShareWalkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAllowEditing;

  @NonNull
  public final CheckBox checkboxSyncVisitData;

  @NonNull
  public final AppCompatEditText editText;

  private DialogViewShareWalkListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxAllowEditing, @NonNull CheckBox checkboxSyncVisitData,
      @NonNull AppCompatEditText editText) {
    this.rootView = rootView;
    this.checkboxAllowEditing = checkboxAllowEditing;
    this.checkboxSyncVisitData = checkboxSyncVisitData;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewShareWalkListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the tree is built detached, so the caller must attach getRoot()
    // to a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewShareWalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create its layout params, and false keeps it
    // from attaching; attaching happens below, so bind always gets the layout's own root. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_view_share_walk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewShareWalkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id holding the first
    // required view that was not found.
    missingId: {
      id = R.id.checkbox_allow_editing;
      CheckBox checkboxAllowEditing = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllowEditing == null) {
        break missingId;
      }

      id = R.id.checkbox_sync_visit_data;
      CheckBox checkboxSyncVisitData = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSyncVisitData == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogViewShareWalkListBinding((LinearLayout) rootView, checkboxAllowEditing,
          checkboxSyncVisitData, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
