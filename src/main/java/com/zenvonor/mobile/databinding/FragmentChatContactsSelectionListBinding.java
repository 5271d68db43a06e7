/*
 * Gives typed access to the fragment_chat_contacts_selection_list layout: a LinearLayout root with
 * cancel and create buttons, a ListView and a TextView for its empty state. inflate produces the
 * root, adds it to parent when attachToParent is set, and passes it to bind. bind requires all
 * four child ids, checks them in order, and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class FragmentChatContactsSelectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnCreate;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  private FragmentChatContactsSelectionListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnCreate,
      @NonNull TextView empty, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCreate = btnCreate;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatContactsSelectionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatContactsSelectionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent depends on attachToRoot being false; the
    // optional addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_contacts_selection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatContactsSelectionListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_create;
      MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      // Here empty is a TextView, not the FrameLayout used by the other list layouts. A view with
      // android.R.id.empty of an incompatible type throws ClassCastException on this assignment.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // android.R.id.list is the platform id, so the layout must declare it with the android
      // prefix; a list declared under an app id is not found and ends in the missing-view
      // exception.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root fails with ClassCastException.
      return new FragmentChatContactsSelectionListBinding((LinearLayout) rootView, btnCancel,
          btnCreate, empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
