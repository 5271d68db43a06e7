/*
 * Binds the activity_walklist layout, exposing its root LinearLayout through getRoot and its
 * toolbar through the actionbar field. Either inflate method leads to bind. bind returns the
 * binding only when a view with R.id.actionbar exists below the root, and otherwise throws a
 * NullPointerException naming that id.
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

public final class ActivityWalklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  private ActivityWalklistBinding(@NonNull LinearLayout rootView,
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
  public static ActivityWalklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. Attaching happens by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_walklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalklistBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the ID of the missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      // The toolbar must be below the root; a root that itself carries R.id.actionbar does not
      // satisfy this lookup.
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityWalklistBinding((LinearLayout) rootView, actionbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
