/*
 * Binds the activity_presentations_dashboard layout. bind finds a toolbar, a text view, an
 * expandable sticky-header list and a SwipeRefreshLayout by id, and wraps the fab view in its own
 * PresentationsFabMenuBinding, so the views inside it are reached through the fab field. inflate
 * creates the tree and delegates to bind, and a missing view ends in a NullPointerException that
 * names it.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public final class ActivityPresentationsDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextView emptyView;

  /**
   * Holds a nested binding rather than a view, built from the view with id fab.
   */
  @NonNull
  public final PresentationsFabMenuBinding fab;

  @NonNull
  public final ExpandableStickyListHeadersListView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private ActivityPresentationsDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextView emptyView,
      @NonNull PresentationsFabMenuBinding fab,
      @NonNull ExpandableStickyListHeadersListView list,
      @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.emptyView = emptyView;
    this.fab = fab;
    this.list = list;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentationsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentationsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach off gives the root layout params from parent. The explicit
    // addView runs only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_presentations_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentationsDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab;
      // Looked up as a plain View and handed to PresentationsFabMenuBinding.bind, which binds the
      // views inside it. Any failure there is raised by that call, before list and
      // swipe_refresh_view are checked.
      View fab = ViewBindings.findChildViewById(rootView, R.id.fab);
      if (fab == null) {
        break missingId;
      }
      PresentationsFabMenuBinding binding_fab = PresentationsFabMenuBinding.bind(fab);

      // The list uses the framework id android.R.id.list, so a miss is reported as
      // android:id/list.
      id = android.R.id.list;
      ExpandableStickyListHeadersListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_view);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ActivityPresentationsDashboardBinding((FrameLayout) rootView, actionbar, emptyView,
          binding_fab, list, swipeRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
