/*
 * Binds the activity_templates_filter layout's toolbar, include_deleted_chk check box and
 * owner_btn text input to fields, finding them under the root in that order. The inflate methods
 * build the tree and pass it to bind. bind returns a binding only when all three views exist;
 * otherwise it throws a NullPointerException naming the first one missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ActivityTemplatesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final CheckBox includeDeletedChk;

  /**
   * Found by R.id.owner_btn and typed as a TextInputEditText. A view of another type under that id
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextInputEditText ownerBtn;

  private ActivityTemplatesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull CheckBox includeDeletedChk,
      @NonNull TextInputEditText ownerBtn) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.includeDeletedChk = includeDeletedChk;
    this.ownerBtn = ownerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplatesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. If attachToParent is true
    // and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_templates_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatesFilterBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the ID of the missing view.
    int id;
    // If both include_deleted_chk and owner_btn are missing, only include_deleted_chk is reported,
    // because its lookup runs first.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.include_deleted_chk;
      CheckBox includeDeletedChk = ViewBindings.findChildViewById(rootView, id);
      if (includeDeletedChk == null) {
        break missingId;
      }

      id = R.id.owner_btn;
      TextInputEditText ownerBtn = ViewBindings.findChildViewById(rootView, id);
      if (ownerBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root is cast to LinearLayout here, so
      // binding a tree with another root type throws ClassCastException.
      return new ActivityTemplatesFilterBinding((LinearLayout) rootView, actionbar,
          includeDeletedChk, ownerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
