/*
 * Gives typed access to the toolbar, the empty-state text and the sticky-header list of the
 * order_detail_history layout. Each inflate overload builds the view tree from that layout and
 * hands its root to bind, which either builds the binding from the children it finds or throws.
 * The root must be a LinearLayout, because bind casts it.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class OrderDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextView empty;

  @NonNull
  public final StickyListHeadersListView list;

  private OrderDetailHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextView empty,
      @NonNull StickyListHeadersListView list) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so no parent layout params apply and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by hand afterwards, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // Both this view and the list use platform ids rather than app ids, so the layout must
      // declare them as android:id/empty and android:id/list.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      StickyListHeadersListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new OrderDetailHistoryBinding((LinearLayout) rootView, actionbar, empty, list);
    }
    // id still holds the lookup that failed. For example, if actionbar is found but empty is not,
    // this names android.R.id.empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
