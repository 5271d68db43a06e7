/*
 * Binds the fagment_order_management layout: a FrameLayout root holding a TextView with the ID
 * empty_view, a FloatingActionButton, a ListView and a SwipeRefreshLayout. inflate passes the new
 * tree to bind. bind checks each child ID in order and builds the binding, or throws a
 * NullPointerException naming the first missing ID. The root is reachable both through getRoot and
 * through the public rootView field.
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

public final class FagmentOrderManagementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private FagmentOrderManagementBinding(@NonNull FrameLayout rootView_, @NonNull TextView emptyView,
      @NonNull FloatingActionButton fab, @NonNull ListView list,
      @NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView_ = rootView_;
    this.emptyView = emptyView;
    this.fab = fab;
    this.list = list;
    this.rootView = rootView;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FagmentOrderManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FagmentOrderManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the FrameLayout that bind casts; a later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fagment_order_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FagmentOrderManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The list uses the platform ID android.R.id.list, so a missing list is reported as
      // android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This cast runs between lookups and leaves id unchanged. If the root is not a FrameLayout,
      // the ClassCastException escapes here even when swipe_refresh_view is also missing, because
      // that lookup has not run yet.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // The first argument becomes the private rootView_ that getRoot returns, and the local
      // rootView_ becomes the public rootView. Both are the same FrameLayout.
      return new FagmentOrderManagementBinding((FrameLayout) rootView, emptyView, fab, list,
          rootView_, swipeRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
