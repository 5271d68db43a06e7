/*
 * Binds the project_detail_artwork layout: a ConstraintLayout root containing a floating add
 * button, an empty-state TextView, a GridView and a SwipeRefreshLayout. The inflate overloads
 * build the tree and always pass its root to bind, which looks up the four children in a fixed
 * order and throws on the first id it cannot find. Holders of the result reach the grid and its
 * refresh container through final fields that do not change after construction.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;

public final class ProjectDetailArtworkBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot() returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewArtwork;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private ProjectDetailArtworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewArtwork, @NonNull TextView emptyView,
      @NonNull GridView gridView, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.addNewArtwork = addNewArtwork;
    this.emptyView = emptyView;
    this.gridView = gridView;
    this.swipeRefreshView = swipeRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailArtworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailArtworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this layout's ConstraintLayout, which bind
    // requires.
    View root = inflater.inflate(R.layout.project_detail_artwork, parent, false);
    // A true attachToParent with a null parent throws, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailArtworkBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its id, so a break leaves the id of the missing child for the
    // exception message.
    missingId: {
      id = R.id.add_new_artwork;
      FloatingActionButton addNewArtwork = ViewBindings.findChildViewById(rootView, id);
      if (addNewArtwork == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      // All four children were found by this point; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ProjectDetailArtworkBinding((ConstraintLayout) rootView, addNewArtwork, emptyView,
          gridView, swipeRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
