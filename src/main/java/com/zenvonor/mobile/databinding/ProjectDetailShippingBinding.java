/*
 * Binds the project_detail_shipping layout to typed fields: a FrameLayout root with an add button,
 * an empty-state text and a list. The two inflate overloads inflate without attaching and then
 * pass the root to bind. bind resolves each child in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;

public final class ProjectDetailShippingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addNew;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  private ProjectDetailShippingBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addNew, @NonNull TextView emptyView, @NonNull ListView list) {
    this.rootView = rootView;
    this.addNew = addNew;
    this.emptyView = emptyView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectDetailShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectDetailShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind. attachToParent true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.project_detail_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectDetailShippingBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out of this block with its id left in id.
    missingId: {
      // Checked first, so a layout missing every child reports add_new.
      id = R.id.add_new;
      FloatingActionButton addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Uses the platform id, so the layout must declare @android:id/list. A missing list is
      // reported as android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all three children are found; a root of another
      // type throws ClassCastException.
      return new ProjectDetailShippingBinding((FrameLayout) rootView, addNew, emptyView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
