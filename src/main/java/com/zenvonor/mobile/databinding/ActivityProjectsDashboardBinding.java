/*
 * Gives typed, non-null references to the eight child views of the activity_projects_dashboard
 * layout and to its FrameLayout root, so callers do not have to look views up by ID. Both inflate
 * overloads end in bind. bind resolves every child once and stores it in a final field, so the
 * references never change for the life of the binding. bind either returns a fully populated
 * binding or throws, which means a caller never receives a partly filled one.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;

public final class ActivityProjectsDashboardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed FrameLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FloatingActionButton createNewProject;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout layoutLineSearch;

  /**
   * Unlike the other fields, this view is looked up with the platform ID android.R.id.list rather
   * than an app ID, so the layout must give the ListView that framework ID.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView textSearchCriteria;

  @NonNull
  public final TextView textSortBy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProjectsDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull FloatingActionButton createNewProject,
      @NonNull TextView emptyView, @NonNull RelativeLayout layoutLineSearch, @NonNull ListView list,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull TextView textSearchCriteria,
      @NonNull TextView textSortBy) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.createNewProject = createNewProject;
    this.emptyView = emptyView;
    this.layoutLineSearch = layoutLineSearch;
    this.list = list;
    this.swipeRefreshView = swipeRefreshView;
    this.textSearchCriteria = textSearchCriteria;
    this.textSortBy = textSortBy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; the parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_projects_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectsDashboardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name a missing view.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the first view found missing, and the later lookups are skipped.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.create_new_project;
      FloatingActionButton createNewProject = ViewBindings.findChildViewById(rootView, id);
      if (createNewProject == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layoutLineSearch;
      RelativeLayout layoutLineSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutLineSearch == null) {
        break missingId;
      }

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

      id = R.id.textSearchCriteria;
      TextView textSearchCriteria = ViewBindings.findChildViewById(rootView, id);
      if (textSearchCriteria == null) {
        break missingId;
      }

      id = R.id.textSortBy;
      TextView textSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textSortBy == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a FrameLayout.
      return new ActivityProjectsDashboardBinding((FrameLayout) rootView, actionbar,
          createNewProject, emptyView, layoutLineSearch, list, swipeRefreshView,
          textSearchCriteria, textSortBy);
    }
    // getResourceName gives the full package:id/entry name. For example, if the actionbar is found
    // but create_new_project is not, id still holds R.id.create_new_project, so the message ends
    // in id/create_new_project.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
