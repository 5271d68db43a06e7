/*
 * Binds the fragment_walklistusers_list layout, a FrameLayout root with an add-user floating
 * action button, an empty-state TextView, a ListView and a SwipeRefreshLayout. inflate builds the
 * tree and passes its root to bind. bind searches under the root for the four views in a fixed
 * order and throws a NullPointerException naming the first one absent, so every field of a
 * returned binding is non-null.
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

public final class FragmentWalklistusersListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addNewUser;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  /**
   * Found by searching under the root like the other views, not by position, so it may sit at any
   * depth in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private FragmentWalklistusersListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addNewUser, @NonNull TextView emptyView, @NonNull ListView list,
      @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.addNewUser = addNewUser;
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
  public static FragmentWalklistusersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalklistusersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_walklistusers_list, parent, false);
    // Attachment happens only here, after inflating with attachToRoot false; passing true with a
    // null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalklistusersListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_new_user;
      FloatingActionButton addNewUser = ViewBindings.findChildViewById(rootView, id);
      if (addNewUser == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Uses the app's own R.id.list, not android.R.id.list as the walklist binding does, so the
      // layout must declare @+id/list, and an @android:id/list there would not be found.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all four lookups, so a missing view is reported before a
      // wrong root type.
      return new FragmentWalklistusersListBinding((FrameLayout) rootView, addNewUser, emptyView,
          list, swipeRefreshView);
    }
    // id still holds the ID from the last lookup, the one that returned null, so its resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
