/*
 * Binds the project_detail_proofs layout to typed fields: a ConstraintLayout root holding an add
 * button, an empty-state text, a grid and a swipe-refresh container. Callers either inflate the
 * layout through one of the two inflate overloads or hand an already inflated root to bind. Both
 * inflate routes end in bind, which resolves every child before the private constructor runs, so a
 * returned instance never has a null field. getRoot returns the same root view that bind received.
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

public final class ProjectDetailProofsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete ConstraintLayout
   * type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addNewProof;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  private ProjectDetailProofsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addNewProof, @NonNull TextView emptyView,
      @NonNull GridView gridView, @NonNull SwipeRefreshLayout swipeRefreshView) {
    this.rootView = rootView;
    this.addNewProof = addNewProof;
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
  public static ProjectDetailProofsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailProofsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. Attaching is done
    // below because inflate with attach true would return the parent, and bind needs the inflated
    // root. Passing attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.project_detail_proofs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailProofsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out of this block with its id left in id.
    missingId: {
      // Children are checked in this fixed order, so when several are missing the exception names
      // the first. For example, if both empty_view and grid_view are absent, the message names
      // empty_view.
      id = R.id.add_new_proof;
      FloatingActionButton addNewProof = ViewBindings.findChildViewById(rootView, id);
      if (addNewProof == null) {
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

      // The cast runs only after every child is found, so a root of another type throws
      // ClassCastException here, not the missing-view exception.
      return new ProjectDetailProofsBinding((ConstraintLayout) rootView, addNewProof, emptyView,
          gridView, swipeRefreshView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
