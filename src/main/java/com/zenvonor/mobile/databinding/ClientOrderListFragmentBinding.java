/*
 * Binds the client_order_list_fragment layout: a LinearLayout root holding a pull-to-refresh list
 * and two text views. inflate builds the view tree and passes it to bind. bind finds the list and
 * both texts by id and throws if any is absent. The root is exposed twice: privately as rootLayout
 * through getRoot, and publicly as the field rootView, which holds the same object.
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

public final class ClientOrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ListViewPullDownToRefresh listOrders;

  /**
   * Same object as rootLayout; bind fills it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textMatchCount;

  @NonNull
  public final TextView textSortBy;

  private ClientOrderListFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ListViewPullDownToRefresh listOrders, @NonNull LinearLayout rootView,
      @NonNull TextView textMatchCount, @NonNull TextView textSortBy) {
    this.rootLayout = rootLayout;
    this.listOrders = listOrders;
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
  public static ClientOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.client_order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientOrderListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id names the first view not found, in the
    // order list_orders, textMatchCount, textSortBy.
    missingId: {
      id = R.id.list_orders;
      ListViewPullDownToRefresh listOrders = ViewBindings.findChildViewById(rootView, id);
      if (listOrders == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below
      // rootView; a non-LinearLayout root throws ClassCastException here.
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

      // Both the rootLayout and rootView arguments resolve to the view passed in, so getRoot() ==
      // rootView holds for every instance.
      return new ClientOrderListFragmentBinding((LinearLayout) rootView, listOrders, rootView_,
          textMatchCount, textSortBy);
    }
    // getResourceName gives the id's full resource name, so the exception names the missing view
    // rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
