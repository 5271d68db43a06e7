/*
 * Binds one card in a list of project activities: title and comment texts, a visibility icon, an
 * options ImageButton and an inner ConstraintLayout, all under a CardView root. inflate creates
 * project_activity_cell and hands its root to bind, which finds the five children by id and fails
 * on the first one missing. The public fields let a caller set the card's texts, icon and button
 * state without further lookups.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ProjectActivityCellBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; getRoot() exposes it as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activityComment;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView activityVisibility;

  @NonNull
  public final ImageButton options;

  /**
   * Looked up by id like the other children instead of being taken from the root, so it must be a
   * descendant of the CardView.
   */
  @NonNull
  public final ConstraintLayout searchCellLayout;

  private ProjectActivityCellBinding(@NonNull CardView rootView,
      @NonNull TextView activityComment, @NonNull TextView activityTitle,
      @NonNull ImageView activityVisibility, @NonNull ImageButton options,
      @NonNull ConstraintLayout searchCellLayout) {
    this.rootView = rootView;
    this.activityComment = activityComment;
    this.activityTitle = activityTitle;
    this.activityVisibility = activityVisibility;
    this.options = options;
    this.searchCellLayout = searchCellLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectActivityCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectActivityCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams here; attaching is done separately below.
    View root = inflater.inflate(R.layout.project_activity_cell, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectActivityCellBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it names the child that could not
    // be found; the search order decides which missing id is reported first.
    missingId: {
      id = R.id.activity_comment;
      TextView activityComment = ViewBindings.findChildViewById(rootView, id);
      if (activityComment == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.activity_visibility;
      ImageView activityVisibility = ViewBindings.findChildViewById(rootView, id);
      if (activityVisibility == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.searchCellLayout;
      ConstraintLayout searchCellLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchCellLayout == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a non-CardView root
      // surfaces as ClassCastException rather than a missing-view error.
      return new ProjectActivityCellBinding((CardView) rootView, activityComment, activityTitle,
          activityVisibility, options, searchCellLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
