/*
 * Wraps the supplier_search_cell layout: a PreferenceGroupsView and three TextViews under a
 * LinearLayout root. inflate builds the tree and hands its root to bind. bind looks up each child
 * by ID and throws, naming the first missing one; otherwise it builds the binding.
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
import com.zenvonor.mobile.widget.PreferenceGroupsView;

public final class SupplierSearchCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets this field and the public rootView field to the same cast root.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PreferenceGroupsView preferenceGroupsView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textLineNames;

  /**
   * Private and called only from bind once every lookup has succeeded; root and rootView arrive as
   * one object.
   */
  private SupplierSearchCellBinding(@NonNull LinearLayout root,
      @NonNull PreferenceGroupsView preferenceGroupsView, @NonNull LinearLayout rootView,
      @NonNull TextView textCompanyName, @NonNull TextView textId, @NonNull TextView textLineNames) {
    this.root = root;
    this.preferenceGroupsView = preferenceGroupsView;
    this.rootView = rootView;
    this.textCompanyName = textCompanyName;
    this.textId = textId;
    this.textLineNames = textLineNames;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SupplierSearchCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierSearchCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives fitting layout parameters. The false flag keeps the layout
    // root as the return value, and attaching is done below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.supplier_search_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierSearchCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.preferenceGroupsView;
      PreferenceGroupsView preferenceGroupsView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceGroupsView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the ID search covers only its descendants; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textCompanyName;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.textId;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.textLineNames;
      TextView textLineNames = ViewBindings.findChildViewById(rootView, id);
      if (textLineNames == null) {
        break missingId;
      }

      return new SupplierSearchCellBinding((LinearLayout) rootView, preferenceGroupsView,
          rootView_, textCompanyName, textId, textLineNames);
    }
    // id still holds the ID whose lookup failed, for example textId when preferenceGroupsView and
    // textCompanyName were found, and getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
