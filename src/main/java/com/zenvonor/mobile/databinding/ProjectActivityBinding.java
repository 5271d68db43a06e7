/*
 * Binds the project_activity layout, whose FrameLayout root holds a floating add button, an
 * empty-state TextView, a ListView and a SwipeRefreshLayout. Instances come only from bind, which
 * the inflate overloads call after building the view tree, so every instance has all four children
 * resolved. The root is exposed only through getRoot(), with no duplicate public field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;

public final class ProjectActivityBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot() returns it typed as FrameLayout so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addActivity;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private ProjectActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addActivity, @NonNull TextView emptyView,
      @NonNull ListView list, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.addActivity = addActivity;
    this.emptyView = emptyView;
    this.list = list;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind sees the FrameLayout root, not the parent.
    View root = inflater.inflate(R.layout.project_activity, parent, false);
    // parent must be non-null when this flag is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out of this block leaves the first missing
    // view's id for the error message.
    missingId: {
      id = R.id.add_activity;
      FloatingActionButton addActivity = ViewBindings.findChildViewById(rootView, id);
      if (addActivity == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The list uses the platform id android.R.id.list while its siblings use app ids; both kinds
      // go through the same search.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all four children are found, so a missing child
      // is reported even when the root type is also wrong.
      return new ProjectActivityBinding((FrameLayout) rootView, addActivity, emptyView, list,
          swipeRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
