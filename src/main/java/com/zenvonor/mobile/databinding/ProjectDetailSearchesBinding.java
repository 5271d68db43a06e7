/*
 * Binds the project_detail_searches layout to typed fields: a FrameLayout root with a create
 * button, an empty-state text, a list and a swipe-refresh container. Both inflate overloads
 * inflate without attaching, optionally add the root to the parent, and then hand it to bind. bind
 * checks each required child in turn and builds the instance only when all of them exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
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

public final class ProjectDetailSearchesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton createNew;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private ProjectDetailSearchesBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton createNew, @NonNull TextView emptyView, @NonNull ListView list,
      @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.createNew = createNew;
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
  public static ProjectDetailSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is what bind receives. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.project_detail_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailSearchesBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out of this block with its id left in id.
    missingId: {
      // The lookup order decides which id the exception reports when several children are missing:
      // create_new comes first, swipe_refresh_view last.
      id = R.id.create_new;
      FloatingActionButton createNew = ViewBindings.findChildViewById(rootView, id);
      if (createNew == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The list is matched by the platform id android.R.id.list, not an app id, so the layout
      // must use @android:id/list. If it is missing, the message reads android:id/list.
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

      // The root is cast only once all four children are found; a root that is not a FrameLayout
      // throws ClassCastException.
      return new ProjectDetailSearchesBinding((FrameLayout) rootView, createNew, emptyView, list,
          swipeRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
