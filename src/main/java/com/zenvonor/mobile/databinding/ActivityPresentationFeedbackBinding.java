/*
 * Turns the activity_presentation_feedback layout into typed references. inflate builds the view
 * tree and passes its root to bind, which finds the toolbar, the frame container and the note text
 * view by id and keeps them with the root. The fields are final and only the private constructor
 * sets them, after bind has checked each lookup, so a returned binding never holds a null view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivityPresentationFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView feedbackNote;

  private ActivityPresentationFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull FrameLayout container,
      @NonNull TextView feedbackNote) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.container = container;
    this.feedbackNote = feedbackNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPresentationFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPresentationFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced off still takes layout params from parent.
    // Attaching is done below only on request, and then parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_presentation_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPresentationFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block reports the first view not
    // found. For example, a layout lacking feedback_note yields a message ending in that view's
    // resource name.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.feedback_note;
      TextView feedbackNote = ViewBindings.findChildViewById(rootView, R.id.feedback_note);
      if (feedbackNote == null) {
        break missingId;
      }

      return new ActivityPresentationFeedbackBinding((RelativeLayout) rootView, actionbar,
          container, feedbackNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
