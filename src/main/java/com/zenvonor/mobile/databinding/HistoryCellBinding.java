/*
 * Wraps one history cell layout: a LinearLayout root with three required TextViews for author,
 * subject and timestamp. The two inflate overloads share one path into bind, which resolves each
 * child by id. It builds the holder only when all three are found, and otherwise throws with the
 * missing view's resource name.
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

public final class HistoryCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAuthor;

  @NonNull
  public final TextView textHistorySubject;

  @NonNull
  public final TextView textHistoryTimestamp;

  private HistoryCellBinding(@NonNull LinearLayout rootView, @NonNull TextView textAuthor,
      @NonNull TextView textHistorySubject, @NonNull TextView textHistoryTimestamp) {
    this.rootView = rootView;
    this.textAuthor = textAuthor;
    this.textHistorySubject = textHistorySubject;
    this.textHistoryTimestamp = textHistoryTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_cell, parent, false);
    // addView is called on parent only when requested, so a null parent is allowed only with
    // attachToParent false, the case the one-argument overload uses.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The ids use underscore names while the fields use camelCase forms; the lookup goes by id,
      // not by field name.
      id = R.id.text_author;
      TextView textAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textAuthor == null) {
        break missingId;
      }

      id = R.id.text_history_subject;
      TextView textHistorySubject = ViewBindings.findChildViewById(rootView, id);
      if (textHistorySubject == null) {
        break missingId;
      }

      id = R.id.text_history_timestamp;
      TextView textHistoryTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryTimestamp == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so no field of the holder is null.
      return new HistoryCellBinding((LinearLayout) rootView, textAuthor, textHistorySubject,
          textHistoryTimestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
