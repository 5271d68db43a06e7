/*
 * Binds the client_history_fragment layout to typed view references for screen code. Either
 * inflate overload builds the view tree from that layout and hands its root to bind. bind finds
 * seven required child views by ID, checks that the root is a LinearLayout and stores everything
 * in final fields. A caller can also inflate the tree elsewhere and call bind directly, and the
 * object keeps no state beyond these references.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ListViewPullDownToRefresh;

/**
 * Only the static factories can create an instance because the constructor is private, so every
 * instance has passed the null checks in bind.
 */
public final class ClientHistoryFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton filterAttendingBtn;

  @NonNull
  public final ImageButton filterClose;

  @NonNull
  public final ListViewPullDownToRefresh historyList;

  @NonNull
  public final LinearLayout layoutButtonFilter;

  @NonNull
  public final RelativeLayout listHeader;

  @NonNull
  public final TextView textFilteredBy;

  @NonNull
  public final TextView textNoHistories;

  private ClientHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton filterAttendingBtn, @NonNull ImageButton filterClose,
      @NonNull ListViewPullDownToRefresh historyList, @NonNull LinearLayout layoutButtonFilter,
      @NonNull RelativeLayout listHeader, @NonNull TextView textFilteredBy,
      @NonNull TextView textNoHistories) {
    this.rootView = rootView;
    this.filterAttendingBtn = filterAttendingBtn;
    this.filterClose = filterClose;
    this.historyList = historyList;
    this.layoutButtonFilter = layoutButtonFilter;
    this.listHeader = listHeader;
    this.textFilteredBy = textFilteredBy;
    this.textNoHistories = textNoHistories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout size attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the returned view is the inflated
    // root rather than the parent, and the parent only supplies layout params. If attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.client_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so a break leaves id holding the first missing
    // view; lookups run in alphabetical order of ID name.
    missingId: {
      id = R.id.filter_attending_btn;
      MaterialButton filterAttendingBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterAttendingBtn == null) {
        break missingId;
      }

      id = R.id.filter_close;
      ImageButton filterClose = ViewBindings.findChildViewById(rootView, id);
      if (filterClose == null) {
        break missingId;
      }

      id = R.id.history_list;
      ListViewPullDownToRefresh historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.layout_button_filter;
      LinearLayout layoutButtonFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonFilter == null) {
        break missingId;
      }

      id = R.id.list_header;
      RelativeLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.text_filtered_by;
      TextView textFilteredBy = ViewBindings.findChildViewById(rootView, id);
      if (textFilteredBy == null) {
        break missingId;
      }

      id = R.id.text_no_histories;
      TextView textNoHistories = ViewBindings.findChildViewById(rootView, id);
      if (textNoHistories == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException instead of the missing-view
      // message.
      return new ClientHistoryFragmentBinding((LinearLayout) rootView, filterAttendingBtn,
          filterClose, historyList, layoutButtonFilter, listHeader, textFilteredBy,
          textNoHistories);
    }
    // For example, if filter_attending_btn is found but filter_close is not, id still holds
    // R.id.filter_close here, and its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
