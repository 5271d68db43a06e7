/*
 * Wraps a layout rooted at a LinearLayout with a toolbar, three TextInputEditText fields, a
 * CheckBox, a TextView, a MaterialButton and an inner LinearLayout, eight required children in
 * all. bind walks them in a fixed order, recording each id before its lookup so that a break
 * leaves the failing id for the exception message. inflate only produces the view tree and leaves
 * all checking to bind, so a holder exists only when every child was found.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class HistoryDetailAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText btnCategory;

  @NonNull
  public final CheckBox checkUpdateTimestamp;

  @NonNull
  public final TextInputEditText historyDetail;

  @NonNull
  public final TextInputEditText historySubject;

  @NonNull
  public final TextView historyTimestamp;

  @NonNull
  public final MaterialButton layoutDeleteHistory;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private so that only bind, after checking every view, can create an instance.
   */
  private HistoryDetailAddBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText btnCategory,
      @NonNull CheckBox checkUpdateTimestamp, @NonNull TextInputEditText historyDetail,
      @NonNull TextInputEditText historySubject, @NonNull TextView historyTimestamp,
      @NonNull MaterialButton layoutDeleteHistory, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnCategory = btnCategory;
    this.checkUpdateTimestamp = checkUpdateTimestamp;
    this.historyDetail = historyDetail;
    this.historySubject = historySubject;
    this.historyTimestamp = historyTimestamp;
    this.layoutDeleteHistory = layoutDeleteHistory;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDetailAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDetailAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; attachToParent decides below whether the root is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.history_detail_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDetailAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Eight checks in a fixed order: actionbar, btnCategory, check_update_timestamp,
    // history_detail, history_subject, history_timestamp, layout_delete_history, root_layout. If
    // several are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btnCategory;
      // btnCategory is resolved as a TextInputEditText; a view with this id but of another type
      // fails with a ClassCastException on assignment rather than with the missing-view message.
      TextInputEditText btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.check_update_timestamp;
      CheckBox checkUpdateTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateTimestamp == null) {
        break missingId;
      }

      id = R.id.history_detail;
      TextInputEditText historyDetail = ViewBindings.findChildViewById(rootView, id);
      if (historyDetail == null) {
        break missingId;
      }

      id = R.id.history_subject;
      TextInputEditText historySubject = ViewBindings.findChildViewById(rootView, id);
      if (historySubject == null) {
        break missingId;
      }

      id = R.id.history_timestamp;
      TextView historyTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (historyTimestamp == null) {
        break missingId;
      }

      id = R.id.layout_delete_history;
      MaterialButton layoutDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteHistory == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // root_layout is looked up by id beneath the root and stored apart from rootView.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // All eight lookups passed here, so every field is non-null and the cast of the root to
      // LinearLayout is the only remaining way to fail.
      return new HistoryDetailAddBinding((LinearLayout) rootView, actionbar, btnCategory,
          checkUpdateTimestamp, historyDetail, historySubject, historyTimestamp,
          layoutDeleteHistory, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
