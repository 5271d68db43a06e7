/*
 * Binds the client_logos_fragment layout, whose root is a SwipeRefreshLayout wrapping a grid view,
 * to typed references. bind finds the grid by ID and fails with its resource name if it is absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ClientLogosFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final GridView listLogos;

  /**
   * Refers to the same object as rootView and getRoot, exposed under its own name.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private ClientLogosFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull GridView listLogos, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.listLogos = listLogos;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientLogosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientLogosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is the root; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.client_logos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientLogosFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_logos;
      GridView listLogos = ViewBindings.findChildViewById(rootView, id);
      if (listLogos == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is obtained by casting rather than by an ID
      // lookup; a root of another type throws ClassCastException here.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      return new ClientLogosFragmentBinding((SwipeRefreshLayout) rootView, listLogos, swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
