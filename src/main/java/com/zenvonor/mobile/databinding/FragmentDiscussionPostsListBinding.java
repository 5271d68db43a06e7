/*
 * Binds the fragment_discussion_posts_list layout: a button for creating a post, empty-state and
 * last-update texts, a ListView and its swipe-to-refresh wrapper. Callers inflate through either
 * overload, or call bind on an existing view. bind looks up all five views as required, throws on
 * the first one absent, and keeps them in final fields next to the FrameLayout root.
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

public final class FragmentDiscussionPostsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton createNewPost;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private FragmentDiscussionPostsListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton createNewPost, @NonNull TextView emptyView,
      @NonNull TextView lastUpdate, @NonNull ListView list,
      @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.createNewPost = createNewPost;
    this.emptyView = emptyView;
    this.lastUpdate = lastUpdate;
    this.list = list;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscussionPostsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussionPostsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params. The root is
    // attached by the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discussion_posts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussionPostsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The check order is create_new_post, empty_view, last_update, list, swipe_refresh_view. With
    // last_update and swipe_refresh_view both missing, the exception names last_update, because
    // the block breaks before the later lookup runs.
    missingId: {
      id = R.id.create_new_post;
      FloatingActionButton createNewPost = ViewBindings.findChildViewById(rootView, id);
      if (createNewPost == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.last_update;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      // This view carries the platform list id, so it is looked up through android.R.id and
      // reported as android:id/list if absent.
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

      // The cast to FrameLayout runs only after all five lookups succeed. A root of another type
      // throws ClassCastException at this point.
      return new FragmentDiscussionPostsListBinding((FrameLayout) rootView, createNewPost, emptyView,
          lastUpdate, list, swipeRefreshView);
    }
    // The message is built from the id left in id at the break, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
