/*
 * Binds the fragment_discussion_groups_list layout: a floating button for creating a group, an
 * empty-state text, a ListView and its swipe-to-refresh wrapper. Either inflate path ends in bind.
 * bind requires all four views and stores them in final fields, and getRoot returns the
 * FrameLayout root.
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

public final class FragmentDiscussionGroupsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton createNewGroup;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private FragmentDiscussionGroupsListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton createNewGroup, @NonNull TextView emptyView,
      @NonNull ListView list, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.createNewGroup = createNewGroup;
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
  public static FragmentDiscussionGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussionGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent to build layout params. Attaching happens through addView,
    // so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_discussion_groups_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussionGroupsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If both empty_view and list are
    // missing, for example, only empty_view is reported.
    missingId: {
      id = R.id.create_new_group;
      FloatingActionButton createNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (createNewGroup == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The list uses the platform id rather than an app id, so a miss here shows up in the
      // message as android:id/list.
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

      // Once every required view is found, the root is cast to FrameLayout. A different root type
      // throws ClassCastException here, not the missing-view exception.
      return new FragmentDiscussionGroupsListBinding((FrameLayout) rootView, createNewGroup,
          emptyView, list, swipeRefreshView);
    }
    // getResourceName turns the int id into a readable package:type/name string, so the message
    // names a view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
