/*
 * Holds typed references to the five required views of the idea-wizard layout, so callers read
 * fields instead of repeating id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_idea_wizard and passes it to bind. bind finds each child by id in a fixed
 * order, stops at the first one that is absent and throws with its name. Otherwise it stores the
 * root and children in final fields through the private constructor.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class ActivityIdeaWizardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed RelativeLayout because bind casts the passed root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton getIdeasButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout ideaListContainer;

  @NonNull
  public final EditText inputEventDetails;

  @NonNull
  public final TextView labelEvent;

  private ActivityIdeaWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton getIdeasButton, @NonNull TextView hintText,
      @NonNull LinearLayout ideaListContainer, @NonNull EditText inputEventDetails,
      @NonNull TextView labelEvent) {
    this.rootView = rootView;
    this.getIdeasButton = getIdeasButton;
    this.hintText = hintText;
    this.ideaListContainer = ideaListContainer;
    this.inputEventDetails = inputEventDetails;
    this.labelEvent = labelEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to take layout params from and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to parent,
    // and addView then attaches it once; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_idea_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaWizardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block and skips all later lookups; if hint_text and
    // label_event were both absent, id would still hold hint_text, the first in this order.
    missingId: {
      id = R.id.get_ideas_button;
      MaterialButton getIdeasButton = ViewBindings.findChildViewById(rootView, id);
      if (getIdeasButton == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.idea_list_container;
      LinearLayout ideaListContainer = ViewBindings.findChildViewById(rootView, id);
      if (ideaListContainer == null) {
        break missingId;
      }

      id = R.id.input_event_details;
      EditText inputEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (inputEventDetails == null) {
        break missingId;
      }

      id = R.id.label_event;
      TextView labelEvent = ViewBindings.findChildViewById(rootView, id);
      if (labelEvent == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded; a root of any other
      // class throws ClassCastException here.
      return new ActivityIdeaWizardBinding((RelativeLayout) rootView, getIdeasButton, hintText,
          ideaListContainer, inputEventDetails, labelEvent);
    }
    // Turns the int in id, the last one assigned before the break, into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
