/*
 * Binds a listitem_presentation_history root to typed fields for its comment, time and user
 * TextViews. inflate creates the row and passes it to bind. bind rejects a root missing any of the
 * three views with an exception, so all fields of an instance are non-null.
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

/**
 * Binding for one history entry: author, time and comment. Also included, with id fields, by
 * activity_history_detail.
 */
public final class ListitemPresentationHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView userTxt;

  private ListitemPresentationHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTxt, @NonNull TextView timeTxt, @NonNull TextView userTxt) {
    this.rootView = rootView;
    this.commentTxt = commentTxt;
    this.timeTxt = timeTxt;
    this.userTxt = userTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPresentationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPresentationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_presentation_history, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPresentationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    missingId: {
      id = R.id.comment_txt;
      TextView commentTxt = ViewBindings.findChildViewById(rootView, id);
      if (commentTxt == null) {
        break missingId;
      }

      // R.id.time_txt is the same constant ListitemFeedbackBinding looks up; here the search is
      // limited to this rootView.
      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.user_txt;
      TextView userTxt = ViewBindings.findChildViewById(rootView, id);
      if (userTxt == null) {
        break missingId;
      }

      // All three fields are TextViews, so argument order is the only thing that puts each in the
      // right field; the root must be a LinearLayout.
      return new ListitemPresentationHistoryBinding((LinearLayout) rootView, commentTxt, timeTxt,
          userTxt);
    }
    // id holds whichever lookup failed first, for example R.id.user_txt when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
