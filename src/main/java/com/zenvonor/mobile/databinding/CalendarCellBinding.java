/*
 * Binds the calendar_cell layout: a LinearLayout root, also exposed as customCell, holding a
 * LinearLayout linearBadge and two TextViews, textNumberDay and textTaskQuantity. Either inflate
 * overload produces the root and passes it to bind. bind checks the three children by id in order
 * and builds the binding only if all are present.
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

public final class CalendarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the root view itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout customCell;

  @NonNull
  public final LinearLayout linearBadge;

  @NonNull
  public final TextView textNumberDay;

  @NonNull
  public final TextView textTaskQuantity;

  private CalendarCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customCell,
      @NonNull LinearLayout linearBadge, @NonNull TextView textNumberDay,
      @NonNull TextView textTaskQuantity) {
    this.rootView = rootView;
    this.customCell = customCell;
    this.linearBadge = linearBadge;
    this.textNumberDay = textNumberDay;
    this.textTaskQuantity = textTaskQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the view when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its resource id kept in id for the error below.
    int id;
    missingId: {
      // The root needs no lookup, so it is taken before the id checks. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout customCell = (LinearLayout) rootView;

      id = R.id.linear_badge;
      LinearLayout linearBadge = ViewBindings.findChildViewById(rootView, id);
      if (linearBadge == null) {
        break missingId;
      }

      id = R.id.text_number_day;
      TextView textNumberDay = ViewBindings.findChildViewById(rootView, id);
      if (textNumberDay == null) {
        break missingId;
      }

      id = R.id.text_task_quantity;
      TextView textTaskQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textTaskQuantity == null) {
        break missingId;
      }

      return new CalendarCellBinding((LinearLayout) rootView, customCell, linearBadge,
          textNumberDay, textTaskQuantity);
    }
    // Lookup order is linear_badge, text_number_day, text_task_quantity. So if only
    // text_task_quantity were missing, the message would end with id/text_task_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
