/*
 * Binds the client_address_book layout, which holds a FloatingActionButton and a
 * ListViewPullDownToRefresh found by id under a root typed only as View. bind resolves add_new
 * then pull_refresh_list and throws a NullPointerException naming the first missing id. Otherwise
 * it passes the root twice, so the private rootView_ and the public rootView field refer to the
 * same view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

public final class ClientAddressBookBinding implements ViewBinding {
  /**
   * Typed View, so getRoot returns a plain View and bind needs no cast, accepting any root type
   * that contains both children.
   */
  @NonNull
  private final View rootView_;

  @NonNull
  public final FloatingActionButton addNew;

  @NonNull
  public final ListViewPullDownToRefresh pullRefreshList;

  /**
   * The same object as rootView_; binding.rootView == binding.getRoot() for bindings created by
   * bind.
   */
  @NonNull
  public final View rootView;

  private ClientAddressBookBinding(@NonNull View rootView_,
      @NonNull FloatingActionButton addNew, @NonNull ListViewPullDownToRefresh pullRefreshList,
      @NonNull View rootView) {
    this.rootView_ = rootView_;
    this.addNew = addNew;
    this.pullRefreshList = pullRefreshList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView_;
  }

  @NonNull
  public static ClientAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_new;
      FloatingActionButton addNew = ViewBindings.findChildViewById(rootView, id);
      if (addNew == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      ListViewPullDownToRefresh pullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      return new ClientAddressBookBinding(rootView, addNew, pullRefreshList, rootView);
    }
    // Reached after a break with id still set to the failed lookup, e.g. a missing
    // pull_refresh_list yields a message ending in :id/pull_refresh_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
