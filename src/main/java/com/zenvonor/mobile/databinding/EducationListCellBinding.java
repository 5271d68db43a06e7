/*
 * Wraps one cell of the education list and gives typed references to its attending checkbox, clock
 * icon, start and end time texts, title, brief description and location views. The inflate
 * overloads inflate the cell layout and delegate to bind. bind looks up the children by id in
 * order and throws at the first one missing. The cell's outer LinearLayout is the root itself and
 * is exposed both as getRoot and as a public field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class EducationListCellBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same object as linearLayoutEducationCell.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox attendingButton;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView endTimeTxt;

  @NonNull
  public final LinearLayout linearLayoutEducationCell;

  @NonNull
  public final TextView startTimeTxt;

  @NonNull
  public final TextView textEducationBriefDescription;

  @NonNull
  public final TextView textEducationLocation;

  @NonNull
  public final LinearLayout textEducationLocationContainer;

  @NonNull
  public final TextView textEducationTitle;

  /**
   * Private, so instances are built only by bind once every lookup has succeeded.
   */
  private EducationListCellBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox attendingButton, @NonNull ImageView clock, @NonNull TextView endTimeTxt,
      @NonNull LinearLayout linearLayoutEducationCell, @NonNull TextView startTimeTxt,
      @NonNull TextView textEducationBriefDescription, @NonNull TextView textEducationLocation,
      @NonNull LinearLayout textEducationLocationContainer,
      @NonNull TextView textEducationTitle) {
    this.rootView = rootView;
    this.attendingButton = attendingButton;
    this.clock = clock;
    this.endTimeTxt = endTimeTxt;
    this.linearLayoutEducationCell = linearLayoutEducationCell;
    this.startTimeTxt = startTimeTxt;
    this.textEducationBriefDescription = textEducationBriefDescription;
    this.textEducationLocation = textEducationLocation;
    this.textEducationLocationContainer = textEducationLocationContainer;
    this.textEducationTitle = textEducationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Adding to it happens below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.education_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationListCellBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it names the first view that was not found.
    int id;
    // Breaking out of this block skips the return and lands on the throw.
    missingId: {
      id = R.id.attendingButton;
      CheckBox attendingButton = ViewBindings.findChildViewById(rootView, id);
      if (attendingButton == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.endTimeTxt;
      TextView endTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTxt == null) {
        break missingId;
      }

      // The cell container is the root view, so there is no id lookup and id is not updated here.
      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout linearLayoutEducationCell = (LinearLayout) rootView;

      id = R.id.startTimeTxt;
      TextView startTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTxt == null) {
        break missingId;
      }

      id = R.id.textEducationBriefDescription;
      TextView textEducationBriefDescription = ViewBindings.findChildViewById(rootView, id);
      if (textEducationBriefDescription == null) {
        break missingId;
      }

      id = R.id.textEducationLocation;
      TextView textEducationLocation = ViewBindings.findChildViewById(rootView, id);
      if (textEducationLocation == null) {
        break missingId;
      }

      id = R.id.textEducationLocationContainer;
      LinearLayout textEducationLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (textEducationLocationContainer == null) {
        break missingId;
      }

      id = R.id.textEducationTitle;
      TextView textEducationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEducationTitle == null) {
        break missingId;
      }

      // rootView and linearLayoutEducationCell are passed as the same object.
      return new EducationListCellBinding((LinearLayout) rootView, attendingButton, clock,
          endTimeTxt, linearLayoutEducationCell, startTimeTxt, textEducationBriefDescription,
          textEducationLocation, textEducationLocationContainer, textEducationTitle);
    }
    // Converts the last tried id into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
