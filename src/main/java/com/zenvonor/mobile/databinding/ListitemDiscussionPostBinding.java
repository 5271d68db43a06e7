/*
 * Binds a discussion post list item made of one post view, two comment views and a load-more
 * button in a LinearLayout root. The post and comment fields are typed as the app's own
 * DiscussionPostView and DiscussionCommentView. The elements at those ids must therefore be of
 * those types, or the assignment from the lookup fails with a ClassCastException. inflate feeds
 * the new view to bind, which requires all four children and fails on the first one that is
 * absent.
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

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.DiscussionCommentView;
import com.zenvonor.mobile.widget.DiscussionPostView;

public final class ListitemDiscussionPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscussionCommentView discussionComment1;

  @NonNull
  public final DiscussionCommentView discussionComment2;

  @NonNull
  public final MaterialButton discussionLoadMoreComments;

  @NonNull
  public final DiscussionPostView discussionPost;

  private ListitemDiscussionPostBinding(@NonNull LinearLayout rootView,
      @NonNull DiscussionCommentView discussionComment1,
      @NonNull DiscussionCommentView discussionComment2,
      @NonNull MaterialButton discussionLoadMoreComments, @NonNull DiscussionPostView discussionPost) {
    this.rootView = rootView;
    this.discussionComment1 = discussionComment1;
    this.discussionComment2 = discussionComment2;
    this.discussionLoadMoreComments = discussionLoadMoreComments;
    this.discussionPost = discussionPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDiscussionPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDiscussionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, and attaching is done below by hand. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_discussion_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDiscussionPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both comment slots are required. A layout with only discussion_comment_1 stops at the
      // second lookup, with id equal to R.id.discussion_comment_2.
      id = R.id.discussion_comment_1;
      DiscussionCommentView discussionComment1 = ViewBindings.findChildViewById(rootView, id);
      if (discussionComment1 == null) {
        break missingId;
      }

      id = R.id.discussion_comment_2;
      DiscussionCommentView discussionComment2 = ViewBindings.findChildViewById(rootView, id);
      if (discussionComment2 == null) {
        break missingId;
      }

      id = R.id.discussion_load_more_comments;
      MaterialButton discussionLoadMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (discussionLoadMoreComments == null) {
        break missingId;
      }

      id = R.id.discussion_post;
      DiscussionPostView discussionPost = ViewBindings.findChildViewById(rootView, id);
      if (discussionPost == null) {
        break missingId;
      }

      // The holder is built only after all four children are found. The cast requires the root to
      // be a LinearLayout.
      return new ListitemDiscussionPostBinding((LinearLayout) rootView, discussionComment1,
          discussionComment2, discussionLoadMoreComments, discussionPost);
    }
    // id still names the first lookup that failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
