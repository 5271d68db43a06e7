/*
 * Wraps one discussion post's view tree in one object with eleven typed fields: name, company,
 * date and title text, a ReadMoreTextView description, an image RecyclerView, a CircleImageView
 * thumbnail, and like, comment, edit and report buttons. The inflate overloads build
 * layout_discussion_post and pass its root to bind. bind looks up each view in a fixed order and
 * returns the wrapper only when all are found; otherwise it throws, naming the first one missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutDiscussionPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView date;

  @NonNull
  public final ReadMoreTextView description;

  @NonNull
  public final MaterialButton discussionPostComment;

  @NonNull
  public final MaterialButton discussionPostEdit;

  @NonNull
  public final RecyclerView discussionPostImages;

  @NonNull
  public final MaterialButton discussionPostLike;

  @NonNull
  public final MaterialButton discussionPostReport;

  @NonNull
  public final TextView personName;

  @NonNull
  public final CircleImageView photoThumb;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after each of the eleven views was found non-null;
   * arguments are positional, so their order must match the field assignments.
   */
  private LayoutDiscussionPostBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName, @NonNull TextView date, @NonNull ReadMoreTextView description,
      @NonNull MaterialButton discussionPostComment, @NonNull MaterialButton discussionPostEdit,
      @NonNull RecyclerView discussionPostImages, @NonNull MaterialButton discussionPostLike,
      @NonNull MaterialButton discussionPostReport, @NonNull TextView personName,
      @NonNull CircleImageView photoThumb, @NonNull TextView title) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.date = date;
    this.description = description;
    this.discussionPostComment = discussionPostComment;
    this.discussionPostEdit = discussionPostEdit;
    this.discussionPostImages = discussionPostImages;
    this.discussionPostLike = discussionPostLike;
    this.discussionPostReport = discussionPostReport;
    this.personName = personName;
    this.photoThumb = photoThumb;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscussionPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscussionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked. Passing a parent with attachToParent false
    // gives correct layout params while leaving attachment to the container, which is the form a
    // RecyclerView row needs.
    View root = inflater.inflate(R.layout.layout_discussion_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscussionPostBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, so the code
    // below can report it.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      // Cast on assignment to ReadMoreTextView, so the layout must use this class under this id or
      // a ClassCastException is thrown rather than the missing-view error.
      ReadMoreTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discussion_post_comment;
      MaterialButton discussionPostComment = ViewBindings.findChildViewById(rootView, id);
      if (discussionPostComment == null) {
        break missingId;
      }

      id = R.id.discussion_post_edit;
      MaterialButton discussionPostEdit = ViewBindings.findChildViewById(rootView, id);
      if (discussionPostEdit == null) {
        break missingId;
      }

      id = R.id.discussion_post_images;
      // Only located here; nothing in this class sets an adapter on it.
      RecyclerView discussionPostImages = ViewBindings.findChildViewById(rootView, id);
      if (discussionPostImages == null) {
        break missingId;
      }

      id = R.id.discussion_post_like;
      MaterialButton discussionPostLike = ViewBindings.findChildViewById(rootView, id);
      if (discussionPostLike == null) {
        break missingId;
      }

      id = R.id.discussion_post_report;
      MaterialButton discussionPostReport = ViewBindings.findChildViewById(rootView, id);
      if (discussionPostReport == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.photo_thumb;
      // Also cast on assignment, so a plain ImageView under photo_thumb would fail with
      // ClassCastException.
      CircleImageView photoThumb = ViewBindings.findChildViewById(rootView, id);
      if (photoThumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type fails here after all
      // children were found.
      return new LayoutDiscussionPostBinding((LinearLayout) rootView, companyName, date,
          description, discussionPostComment, discussionPostEdit, discussionPostImages,
          discussionPostLike, discussionPostReport, personName, photoThumb, title);
    }
    // getResourceName gives the package:type/entry name of the last id tried. For example, with
    // only title missing, every earlier lookup passed and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
