/*
 * Binds the main layout: a LinearLayout root with eight Buttons and one TextView,
 * selectedDateLabel. Construction always goes through bind, whether the caller uses either inflate
 * overload or passes an existing root. bind finds the nine views in a fixed order, fills every
 * field and throws if any is absent. Code holding a MainBinding can therefore use each field
 * without null checks.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Eight of the nine fields share the Button type, so only the resource ids keep them apart; bind
   * pairs each field with the id of the same name.
   */
  @NonNull
  public final Button alternativeDateSelectButton;

  @NonNull
  public final Button customDateSelectButton;

  @NonNull
  public final Button dateTimeSelectButton;

  @NonNull
  public final Button defaultDateLimitSelectButton;

  @NonNull
  public final Button defaultDateSelectButton;

  @NonNull
  public final Button monthYearDateSelectButton;

  /**
   * The only TextView in the binding. Its lookup sits between the button lookups, so a missing
   * label is reported only if every earlier button was found.
   */
  @NonNull
  public final TextView selectedDateLabel;

  @NonNull
  public final Button timeLimitSelectButton;

  @NonNull
  public final Button timeSelectButton;

  private MainBinding(@NonNull LinearLayout rootView,
      @NonNull Button alternativeDateSelectButton, @NonNull Button customDateSelectButton,
      @NonNull Button dateTimeSelectButton, @NonNull Button defaultDateLimitSelectButton,
      @NonNull Button defaultDateSelectButton, @NonNull Button monthYearDateSelectButton,
      @NonNull TextView selectedDateLabel, @NonNull Button timeLimitSelectButton,
      @NonNull Button timeSelectButton) {
    this.rootView = rootView;
    this.alternativeDateSelectButton = alternativeDateSelectButton;
    this.customDateSelectButton = customDateSelectButton;
    this.dateTimeSelectButton = dateTimeSelectButton;
    this.defaultDateLimitSelectButton = defaultDateLimitSelectButton;
    this.defaultDateSelectButton = defaultDateSelectButton;
    this.monthYearDateSelectButton = monthYearDateSelectButton;
    this.selectedDateLabel = selectedDateLabel;
    this.timeLimitSelectButton = timeLimitSelectButton;
    this.timeSelectButton = timeSelectButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root that bind
    // expects. Attaching, when asked, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Example: with alternativeDateSelectButton and customDateSelectButton present but
    // dateTimeSelectButton absent, the third check breaks out with id equal to
    // R.id.dateTimeSelectButton, and the later six lookups never run.
    missingId: {
      id = R.id.alternativeDateSelectButton;
      Button alternativeDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (alternativeDateSelectButton == null) {
        break missingId;
      }

      id = R.id.customDateSelectButton;
      Button customDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (customDateSelectButton == null) {
        break missingId;
      }

      id = R.id.dateTimeSelectButton;
      Button dateTimeSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSelectButton == null) {
        break missingId;
      }

      id = R.id.defaultDateLimitSelectButton;
      Button defaultDateLimitSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultDateLimitSelectButton == null) {
        break missingId;
      }

      id = R.id.defaultDateSelectButton;
      Button defaultDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultDateSelectButton == null) {
        break missingId;
      }

      id = R.id.monthYearDateSelectButton;
      Button monthYearDateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (monthYearDateSelectButton == null) {
        break missingId;
      }

      // A view under this id that is not a TextView or a subclass throws ClassCastException at
      // this assignment, before the null check.
      id = R.id.selectedDateLabel;
      TextView selectedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateLabel == null) {
        break missingId;
      }

      id = R.id.timeLimitSelectButton;
      Button timeLimitSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (timeLimitSelectButton == null) {
        break missingId;
      }

      id = R.id.timeSelectButton;
      Button timeSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new MainBinding((LinearLayout) rootView, alternativeDateSelectButton,
          customDateSelectButton, dateTimeSelectButton, defaultDateLimitSelectButton,
          defaultDateSelectButton, monthYearDateSelectButton, selectedDateLabel,
          timeLimitSelectButton, timeSelectButton);
    }
    // The exception is thrown from bind itself, so it also surfaces from either inflate overload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
