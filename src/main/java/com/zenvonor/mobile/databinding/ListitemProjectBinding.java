/*
 * Holds typed references to the ten views of one project list row so callers can set them without
 * repeated lookups. A row is built either by inflate, which inflates listitem_project and hands
 * the result to bind, or by calling bind directly on an existing view such as a recycled row. bind
 * resolves every required child by id. It either returns a binding whose fields are all non-null
 * or throws naming the first id it could not find. The fields are final, and getRoot returns the
 * same LinearLayout that bind was given.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenvonor.mobile.R;

/**
 * Binding for a project row: id, client and name lines, status with a tinted dot, progress bar,
 * updated and event dates, and the options button.
 */
public final class ListitemProjectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding with the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final TextView statusLine;

  @NonNull
  public final TextView thirdLine;

  @NonNull
  public final TextView updatedDate;

  @NonNull
  public final TextView updatedLabel;

  /**
   * Private so that every instance comes from bind, which has already checked each view for null.
   */
  private ListitemProjectBinding(@NonNull LinearLayout rootView, @NonNull TextView eventDate,
      @NonNull TextView eventLabel, @NonNull TextView firstLine, @NonNull ImageButton options,
      @NonNull LinearProgressIndicator progress, @NonNull TextView secondLine,
      @NonNull TextView statusLine, @NonNull TextView thirdLine, @NonNull TextView updatedDate,
      @NonNull TextView updatedLabel) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventLabel = eventLabel;
    this.firstLine = firstLine;
    this.options = options;
    this.progress = progress;
    this.secondLine = secondLine;
    this.statusLine = statusLine;
    this.thirdLine = thirdLine;
    this.updatedDate = updatedDate;
    this.updatedLabel = updatedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root's layout_width and layout_height into
    // layout params, so a container that adds the row later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_project, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated rows get the same missing-view check as rows bound
    // by hand.
    return bind(root);
  }

  @NonNull
  public static ListitemProjectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    // Ids are tried in alphabetical order of their names, not in layout order. For example, if
    // only first_line is missing, event_date and event_label are found, id becomes
    // R.id.first_line, and the break skips the constructor with that id still set.
    missingId: {
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_label;
      TextView eventLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventLabel == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.second_line;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.status_line;
      TextView statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.third_line;
      TextView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.updated_date;
      TextView updatedDate = ViewBindings.findChildViewById(rootView, id);
      if (updatedDate == null) {
        break missingId;
      }

      id = R.id.updated_label;
      TextView updatedLabel = ViewBindings.findChildViewById(rootView, id);
      if (updatedLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even when all ten
      // children exist.
      return new ListitemProjectBinding((LinearLayout) rootView, eventDate, eventLabel, firstLine,
          options, progress, secondLine, statusLine, thirdLine, updatedDate, updatedLabel);
    }
    // Reached only through a break, and getResourceName gives the full package:type/entry name,
    // ending in id/first_line for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
