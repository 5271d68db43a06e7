/*
 * Wraps the tradeshow_search_activity_list layout: a LinearLayout holding a toolbar, a
 * MaterialButton and a StickyListHeadersListView from the stickylistheaders library. bind looks
 * the three children up in order and throws naming the first missing one. inflate builds the tree
 * and hands it to bind. getRoot and the rootView field return the same LinearLayout.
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
import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class TradeshowSearchActivityListBinding implements ViewBinding {
  /**
   * root backs getRoot. bind passes the same cast root as rootView, so the two fields never
   * differ.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final MaterialButton btnSearchClearSelection;

  @NonNull
  public final StickyListHeadersListView list;

  @NonNull
  public final LinearLayout rootView;

  private TradeshowSearchActivityListBinding(@NonNull LinearLayout root,
      @NonNull MaterialToolbar actionbar, @NonNull MaterialButton btnSearchClearSelection,
      @NonNull StickyListHeadersListView list, @NonNull LinearLayout rootView) {
    this.root = root;
    this.actionbar = actionbar;
    this.btnSearchClearSelection = btnSearchClearSelection;
    this.list = list;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TradeshowSearchActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowSearchActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; attaching is a separate addView call
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.tradeshow_search_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowSearchActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnSearchClearSelection;
      MaterialButton btnSearchClearSelection = ViewBindings.findChildViewById(rootView, R.id.btnSearchClearSelection);
      if (btnSearchClearSelection == null) {
        break missingId;
      }

      // The list is found by the framework ID android.R.id.list rather than an app ID, so the
      // error names android:id/list when it is missing.
      id = android.R.id.list;
      StickyListHeadersListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed; a root of another type throws ClassCastException,
      // not the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new TradeshowSearchActivityListBinding((LinearLayout) rootView, actionbar,
          btnSearchClearSelection, list, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
