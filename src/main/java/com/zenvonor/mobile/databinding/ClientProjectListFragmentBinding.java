/*
 * Binds the client_project_list_fragment layout: a LinearLayout root with a pull-to-refresh list
 * and two text views. inflate builds the tree and passes it to bind. bind resolves the list and
 * both texts by id and throws naming the first one absent. The root is reachable both through
 * getRoot, backed by the private rootLayout, and through the public rootView field, which is the
 * same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

public final class ClientProjectListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ListViewPullDownToRefresh listProjects;

  /**
   * Refers to the same view as rootLayout; bind sets it from a cast of the root, not a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textMatchCount;

  @NonNull
  public final TextView textSortBy;

  private ClientProjectListFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ListViewPullDownToRefresh listProjects, @NonNull LinearLayout rootView,
      @NonNull TextView textMatchCount, @NonNull TextView textSortBy) {
    this.rootLayout = rootLayout;
    this.listProjects = listProjects;
    this.rootView = rootView;
    this.textMatchCount = textMatchCount;
    this.textSortBy = textSortBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ClientProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientProjectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.client_project_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientProjectListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every id is assigned before its lookup, so a break leaves id naming the first missing view,
    // checked as list_projects, textMatchCount, textSortBy.
    missingId: {
      id = R.id.list_projects;
      ListViewPullDownToRefresh listProjects = ViewBindings.findChildViewById(rootView, id);
      if (listProjects == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only below rootView; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textMatchCount;
      TextView textMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (textMatchCount == null) {
        break missingId;
      }

      id = R.id.textSortBy;
      TextView textSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textSortBy == null) {
        break missingId;
      }

      // rootLayout and rootView are both the view passed in, so getRoot() == rootView for every
      // instance.
      return new ClientProjectListFragmentBinding((LinearLayout) rootView, listProjects, rootView_,
          textMatchCount, textSortBy);
    }
    // getResourceName converts the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
