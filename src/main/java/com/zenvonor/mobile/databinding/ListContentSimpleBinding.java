/*
 * Binds a layout with a toolbar, an empty-state text and a list. The last two are found under the
 * platform ids android.R.id.empty and android.R.id.list rather than app ids. inflate passes the
 * inflated view to bind, which resolves the three children in order and builds the holder once all
 * of them exist. The root LinearLayout is stored twice: as rootView_ for getRoot and as the public
 * rootView field.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ListContentSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView list;

  /**
   * This holds the same LinearLayout object as rootView_, because bind passes the one root view to
   * both constructor parameters.
   */
  @NonNull
  public final LinearLayout rootView;

  private ListContentSimpleBinding(@NonNull LinearLayout rootView_, @NonNull MaterialToolbar actionbar,
      @NonNull TextView empty, @NonNull ListView list, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.empty = empty;
    this.list = list;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ListContentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListContentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_content_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListContentSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // This lookup uses a framework id, so the layout must declare @android:id/empty and not an
      // app id of the same name.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ListContentSimpleBinding((LinearLayout) rootView, actionbar, empty, list,
          rootView_);
    }
    // id is left at the lookup that failed. For example, it is android.R.id.list when only the
    // list is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
