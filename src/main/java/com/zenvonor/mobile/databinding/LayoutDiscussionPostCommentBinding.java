/*
 * Binds the views of the discussion post comment card to typed fields, so callers can reach the
 * comment text, the author thumbnail, the date, the image list and the edit, like and report
 * buttons without repeated lookups. inflate creates the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order and builds the immutable holder only when
 * every one is found. A missing child stops the lookup at the first gap and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDiscussionPostCommentBinding implements ViewBinding {
  /**
   * This is the root card returned by getRoot. bind casts the passed view to CardView, so the top
   * element of the layout must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ReadMoreTextView commentDescription;

  @NonNull
  public final CircleImageView commentThumb;

  @NonNull
  public final TextView discussionCommentDate;

  @NonNull
  public final MaterialButton discussionCommentEdit;

  @NonNull
  public final RecyclerView discussionCommentImages;

  @NonNull
  public final MaterialButton discussionCommentLike;

  @NonNull
  public final MaterialButton discussionCommentReport;

  private LayoutDiscussionPostCommentBinding(@NonNull CardView rootView,
      @NonNull ReadMoreTextView commentDescription, @NonNull CircleImageView commentThumb,
      @NonNull TextView discussionCommentDate, @NonNull MaterialButton discussionCommentEdit,
      @NonNull RecyclerView discussionCommentImages, @NonNull MaterialButton discussionCommentLike,
      @NonNull MaterialButton discussionCommentReport) {
    this.rootView = rootView;
    this.commentDescription = commentDescription;
    this.commentThumb = commentThumb;
    this.discussionCommentDate = discussionCommentDate;
    this.discussionCommentEdit = discussionCommentEdit;
    this.discussionCommentImages = discussionCommentImages;
    this.discussionCommentLike = discussionCommentLike;
    this.discussionCommentReport = discussionCommentReport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscussionPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscussionPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while the
    // attaching is done by hand below. That way the binding is returned in both cases. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_discussion_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscussionPostCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id being looked up, so after a break it names the missing view. For example, if
    // comment_thumb is absent, the block exits with id equal to R.id.comment_thumb after
    // comment_description has already been found.
    missingId: {
      id = R.id.comment_description;
      ReadMoreTextView commentDescription = ViewBindings.findChildViewById(rootView, id);
      if (commentDescription == null) {
        break missingId;
      }

      id = R.id.comment_thumb;
      CircleImageView commentThumb = ViewBindings.findChildViewById(rootView, id);
      if (commentThumb == null) {
        break missingId;
      }

      id = R.id.discussion_comment_date;
      TextView discussionCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (discussionCommentDate == null) {
        break missingId;
      }

      id = R.id.discussion_comment_edit;
      MaterialButton discussionCommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (discussionCommentEdit == null) {
        break missingId;
      }

      id = R.id.discussion_comment_images;
      RecyclerView discussionCommentImages = ViewBindings.findChildViewById(rootView, id);
      if (discussionCommentImages == null) {
        break missingId;
      }

      id = R.id.discussion_comment_like;
      MaterialButton discussionCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (discussionCommentLike == null) {
        break missingId;
      }

      id = R.id.discussion_comment_report;
      MaterialButton discussionCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (discussionCommentReport == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast throws ClassCastException if
      // the root is not a CardView.
      return new LayoutDiscussionPostCommentBinding((CardView) rootView, commentDescription,
          commentThumb, discussionCommentDate, discussionCommentEdit, discussionCommentImages,
          discussionCommentLike, discussionCommentReport);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
