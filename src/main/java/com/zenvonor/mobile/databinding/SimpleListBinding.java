/*
 * Inflates or wraps the simple_list layout and keeps typed references to its toolbar and
 * pull-to-refresh list. Both inflate overloads end in bind. bind looks up each required child by
 * id and either returns a binding with every field set or throws a NullPointerException naming the
 * first child it could not find. The root LinearLayout is stored twice, once privately for getRoot
 * and once as the public rootView field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

public final class SimpleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final ListViewPullDownToRefresh pullRefreshList;

  @NonNull
  public final LinearLayout rootView;

  private SimpleListBinding(@NonNull LinearLayout rootView_,
      @NonNull MaterialToolbar actionbar, @NonNull ListViewPullDownToRefresh pullRefreshList,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.pullRefreshList = pullRefreshList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // so the addView below is the only attach; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionbar;
      // Lookups run in field order, so when both children are absent the toolbar's id is the one
      // reported.
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      ListViewPullDownToRefresh pullRefreshList = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; the single cast
      // instance fills both root fields.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new SimpleListBinding(rootView_, actionbar, pullRefreshList,
          rootView_);
    }
    // id still holds the value assigned just before the failing break, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
