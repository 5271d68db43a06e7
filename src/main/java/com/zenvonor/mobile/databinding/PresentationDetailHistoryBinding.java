/*
 * Binds the presentation_detail_history layout's views into final fields: a toolbar, a TextView, a
 * footer wrapped in its own ViewPresentationListFooterBinding, and a sticky-header list. inflate
 * builds the tree and passes its root to bind. bind looks each child up by ID, throws naming the
 * first one it cannot find, and otherwise hands the results to the private constructor, which only
 * stores them.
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

public final class PresentationDetailHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextView empty;

  /**
   * A nested binding, not a View; the footer's children are reached through it.
   */
  @NonNull
  public final ViewPresentationListFooterBinding footer;

  /**
   * Bound under the platform ID android.R.id.list rather than an app ID.
   */
  @NonNull
  public final StickyListHeadersListView list;

  private PresentationDetailHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextView empty,
      @NonNull ViewPresentationListFooterBinding footer, @NonNull StickyListHeadersListView list) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.empty = empty;
    this.footer = footer;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below when requested.
    View root = inflater.inflate(R.layout.presentation_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationDetailHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      // A platform ID, so it comes from android.R instead of the app's R.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer's children are bound before the list lookup runs.
      ViewPresentationListFooterBinding binding_footer = ViewPresentationListFooterBinding.bind(footer);

      id = android.R.id.list;
      StickyListHeadersListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PresentationDetailHistoryBinding((LinearLayout) rootView, actionbar, empty,
          binding_footer, list);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
