/*
 * Binds the presentation_feedback_fragment layout, rooted at a LinearLayout, giving typed access
 * to two TextViews, a ListView and a SwipeRefreshLayout. Both inflate overloads build the tree and
 * then call bind. bind finds each view by id and throws, naming the first missing id, if any view
 * is absent. Once an instance exists, every field is non-null.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class PresentationFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackEmpty;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView titleTxt;

  private PresentationFeedbackFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackEmpty, @NonNull ListView list,
      @NonNull SwipeRefreshLayout swipeRefreshView, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.feedbackEmpty = feedbackEmpty;
    this.list = list;
    this.swipeRefreshView = swipeRefreshView;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens afterwards, and only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.presentation_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationFeedbackFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The four lookups run in this order, and the first that returns null decides which id the
    // exception names.
    missingId: {
      id = R.id.feedback_empty;
      TextView feedbackEmpty = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmpty == null) {
        break missingId;
      }

      // This id comes from the framework R, so a missing list is reported as android:id/list in
      // the exception message.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SwipeRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the unchecked cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new PresentationFeedbackFragmentBinding((LinearLayout) rootView, feedbackEmpty, list,
          swipeRefreshView, titleTxt);
    }
    // Reached only through a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
