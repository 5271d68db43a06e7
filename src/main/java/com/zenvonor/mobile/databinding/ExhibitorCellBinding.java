/*
 * Binds the views of the exhibitor_cell layout, whose root is a LinearLayout, to typed final
 * fields so callers can reach each child without their own findViewById calls. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up eighteen child IDs in a fixed
 * order and passes them, with the root, to the private constructor. The fields are set once there
 * and never reassigned, so each instance stays tied to the one tree it was built from. bind stops
 * at the first missing ID and turns it into a NullPointerException naming that ID, so it never
 * returns a partly filled binding.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.PreferenceGroupsView;

public final class ExhibitorCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout fifthLine;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final LinearLayout fourthLine;

  /**
   * Not a child lookup: bind fills this by casting the root itself, so it is the same LinearLayout
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout frontLayoutExhibitorCell;

  @NonNull
  public final ImageView hasPavilions;

  @NonNull
  public final ActionMenuView imageActionButtons;

  @NonNull
  public final ImageView imageExhibitorLogo;

  @NonNull
  public final PreferenceGroupsView preferenceGroupsView;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final TextView textBooth;

  @NonNull
  public final TextView textBoothLabel;

  @NonNull
  public final TextView textExhibitorName;

  @NonNull
  public final TextView textHasContent;

  @NonNull
  public final TextView textLineName;

  @NonNull
  public final TextView textMemo;

  @NonNull
  public final LinearLayout thirdLine;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleMemo;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument is
   * non-null when it is stored.
   */
  private ExhibitorCellBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull LinearLayout fifthLine, @NonNull LinearLayout firstLine,
      @NonNull LinearLayout fourthLine, @NonNull LinearLayout frontLayoutExhibitorCell,
      @NonNull ImageView hasPavilions, @NonNull ActionMenuView imageActionButtons,
      @NonNull ImageView imageExhibitorLogo, @NonNull PreferenceGroupsView preferenceGroupsView,
      @NonNull LinearLayout secondLine, @NonNull TextView textBooth,
      @NonNull TextView textBoothLabel, @NonNull TextView textExhibitorName,
      @NonNull TextView textHasContent, @NonNull TextView textLineName, @NonNull TextView textMemo,
      @NonNull LinearLayout thirdLine, @NonNull TextView titleContent,
      @NonNull TextView titleMemo) {
    this.rootView = rootView;
    this.caption = caption;
    this.fifthLine = fifthLine;
    this.firstLine = firstLine;
    this.fourthLine = fourthLine;
    this.frontLayoutExhibitorCell = frontLayoutExhibitorCell;
    this.hasPavilions = hasPavilions;
    this.imageActionButtons = imageActionButtons;
    this.imageExhibitorLogo = imageExhibitorLogo;
    this.preferenceGroupsView = preferenceGroupsView;
    this.secondLine = secondLine;
    this.textBooth = textBooth;
    this.textBoothLabel = textBoothLabel;
    this.textExhibitorName = textExhibitorName;
    this.textHasContent = textHasContent;
    this.textLineName = textLineName;
    this.textMemo = textMemo;
    this.thirdLine = thirdLine;
    this.titleContent = titleContent;
    this.titleMemo = titleMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the layout file are not applied and
   * the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ExhibitorCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout's own root, and bind needs that root. The parent still supplies the
    // root's layout params. Passing attachToParent as true requires a non-null parent, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.exhibitor_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a LinearLayout with all eighteen IDs
   * among its descendants.
   */
  @NonNull
  public static ExhibitorCellBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID it was
    // seeking, so one throw site below serves all eighteen checks.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.fifth_line;
      LinearLayout fifthLine = ViewBindings.findChildViewById(rootView, id);
      if (fifthLine == null) {
        break missingId;
      }

      id = R.id.first_line;
      LinearLayout firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.fourth_line;
      LinearLayout fourthLine = ViewBindings.findChildViewById(rootView, id);
      if (fourthLine == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches only below
      // rootView. A root that is not a LinearLayout throws ClassCastException here, outside the
      // missing-ID path.
      LinearLayout frontLayoutExhibitorCell = (LinearLayout) rootView;

      id = R.id.hasPavilions;
      ImageView hasPavilions = ViewBindings.findChildViewById(rootView, id);
      if (hasPavilions == null) {
        break missingId;
      }

      id = R.id.image_action_buttons;
      ActionMenuView imageActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (imageActionButtons == null) {
        break missingId;
      }

      id = R.id.imageExhibitorLogo;
      ImageView imageExhibitorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageExhibitorLogo == null) {
        break missingId;
      }

      id = R.id.preferenceGroupsView;
      PreferenceGroupsView preferenceGroupsView = ViewBindings.findChildViewById(rootView, id);
      if (preferenceGroupsView == null) {
        break missingId;
      }

      id = R.id.second_line;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.textBooth;
      TextView textBooth = ViewBindings.findChildViewById(rootView, id);
      if (textBooth == null) {
        break missingId;
      }

      id = R.id.textBoothLabel;
      TextView textBoothLabel = ViewBindings.findChildViewById(rootView, id);
      if (textBoothLabel == null) {
        break missingId;
      }

      id = R.id.textExhibitorName;
      TextView textExhibitorName = ViewBindings.findChildViewById(rootView, id);
      if (textExhibitorName == null) {
        break missingId;
      }

      id = R.id.textHasContent;
      TextView textHasContent = ViewBindings.findChildViewById(rootView, id);
      if (textHasContent == null) {
        break missingId;
      }

      id = R.id.textLineName;
      TextView textLineName = ViewBindings.findChildViewById(rootView, id);
      if (textLineName == null) {
        break missingId;
      }

      id = R.id.textMemo;
      TextView textMemo = ViewBindings.findChildViewById(rootView, id);
      if (textMemo == null) {
        break missingId;
      }

      id = R.id.third_line;
      LinearLayout thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.titleContent;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.titleMemo;
      TextView titleMemo = ViewBindings.findChildViewById(rootView, id);
      if (titleMemo == null) {
        break missingId;
      }

      return new ExhibitorCellBinding((LinearLayout) rootView, caption, fifthLine, firstLine,
          fourthLine, frontLayoutExhibitorCell, hasPavilions, imageActionButtons, imageExhibitorLogo,
          preferenceGroupsView, secondLine, textBooth, textBoothLabel, textExhibitorName,
          textHasContent, textLineName, textMemo, thirdLine, titleContent, titleMemo);
    }
    // Example: if the layout lacks textMemo, the first fourteen lookups succeed and the fifteenth
    // breaks with id equal to R.id.textMemo. getResourceName then yields a package-qualified name
    // ending in id/textMemo, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
