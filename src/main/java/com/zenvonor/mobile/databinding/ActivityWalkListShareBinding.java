/*
 * Binds the activity_walk_list_share layout, which exposes only its root LinearLayout and the
 * toolbar found by R.id.actionbar. The inflate methods build the tree and pass it to bind. bind
 * throws a NullPointerException naming actionbar when the toolbar is absent, and otherwise returns
 * the binding.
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
import com.zenvonor.mobile.R;

public final class ActivityWalkListShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  private ActivityWalkListShareBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar) {
    this.rootView = rootView;
    this.actionbar = actionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkListShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkListShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With attachToParent true, the view is added to the parent by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_walk_list_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkListShareBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the ID of the missing view.
    int id;
    // The block has a single lookup, so any failure message names actionbar.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new ActivityWalkListShareBinding((LinearLayout) rootView, actionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
