/*
 * Binds one row of a project search list: a ConstraintLayout root holding an options button and
 * name, date and comment TextViews. bind looks up the four children in order and throws naming the
 * first missing id. The root is also exposed as the public field searchCellLayout, which is the
 * same object that getRoot returns.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class SearchProjectCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton options;

  /**
   * This is the root itself, equal to getRoot(). bind takes it by casting, not by lookup, since
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final ConstraintLayout searchCellLayout;

  @NonNull
  public final TextView textSearchComment;

  @NonNull
  public final TextView textSearchDate;

  @NonNull
  public final TextView textSearchName;

  private SearchProjectCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton options, @NonNull ConstraintLayout searchCellLayout,
      @NonNull TextView textSearchComment, @NonNull TextView textSearchDate,
      @NonNull TextView textSearchName) {
    this.rootView = rootView;
    this.options = options;
    this.searchCellLayout = searchCellLayout;
    this.textSearchComment = textSearchComment;
    this.textSearchDate = textSearchDate;
    this.textSearchName = textSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProjectCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProjectCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's root layout attributes be resolved against that parent's
    // type. Attachment happens only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.search_project_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProjectCellBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws here, after
      // options is found and before the text views are checked.
      ConstraintLayout searchCellLayout = (ConstraintLayout) rootView;

      // The text views are checked in the order comment, date, name; a row layout lacking both
      // date and name reports textSearchDate.
      id = R.id.textSearchComment;
      TextView textSearchComment = ViewBindings.findChildViewById(rootView, id);
      if (textSearchComment == null) {
        break missingId;
      }

      id = R.id.textSearchDate;
      TextView textSearchDate = ViewBindings.findChildViewById(rootView, id);
      if (textSearchDate == null) {
        break missingId;
      }

      id = R.id.textSearchName;
      TextView textSearchName = ViewBindings.findChildViewById(rootView, id);
      if (textSearchName == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as searchCellLayout.
      return new SearchProjectCellBinding((ConstraintLayout) rootView, options, searchCellLayout,
          textSearchComment, textSearchDate, textSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
