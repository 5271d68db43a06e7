/*
 * Binds the tradeshow layout, a LinearLayout with several children: a toolbar, two
 * TextInputEditText fields, three CheckBoxes, and two included layouts bound through
 * ClearAndSearchButtonsBinding and TradeshowSearchShowDatesBinding. bind looks up children in a
 * fixed order. It builds each nested binding as soon as that view is found, before the later
 * lookups run. If any view is missing, bind throws with that view's resource name; otherwise every
 * public field is set. The private rootView_ and the public rootView hold the same LinearLayout.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class TradeshowBinding implements ViewBinding {
  /**
   * Backs getRoot; same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * Nested binding for an included layout, built from the view with id buttons.
   */
  @NonNull
  public final ClearAndSearchButtonsBinding buttons;

  @NonNull
  public final TradeshowSearchShowDatesBinding dates;

  /**
   * Set from the root itself, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * These three fields are CheckBoxes, each checkable on its own; nothing in this class links
   * their states.
   */
  @NonNull
  public final CheckBox spinnerSizeBetween100500;

  @NonNull
  public final CheckBox spinnerSizeFewer100;

  @NonNull
  public final CheckBox spinnerSizeMore500;

  @NonNull
  public final TextInputEditText textRadiusMiles;

  @NonNull
  public final TextInputEditText textSearchZip;

  private TradeshowBinding(@NonNull LinearLayout rootView_, @NonNull MaterialToolbar actionbar,
      @NonNull ClearAndSearchButtonsBinding buttons,
      @NonNull TradeshowSearchShowDatesBinding dates, @NonNull LinearLayout rootView,
      @NonNull CheckBox spinnerSizeBetween100500, @NonNull CheckBox spinnerSizeFewer100,
      @NonNull CheckBox spinnerSizeMore500, @NonNull TextInputEditText textRadiusMiles,
      @NonNull TextInputEditText textSearchZip) {
    this.rootView_ = rootView_;
    this.actionbar = actionbar;
    this.buttons = buttons;
    this.dates = dates;
    this.rootView = rootView;
    this.spinnerSizeBetween100500 = spinnerSizeBetween100500;
    this.spinnerSizeFewer100 = spinnerSizeFewer100;
    this.spinnerSizeMore500 = spinnerSizeMore500;
    this.textRadiusMiles = textRadiusMiles;
    this.textSearchZip = textSearchZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TradeshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.tradeshow, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the first missing view. For example, if textRadiusMiles is absent,
    // every earlier lookup succeeded and both nested bindings were already built, so id is
    // R.id.textRadiusMiles and textSearchZip is not checked.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.buttons;
      // Found as a plain View since it is the root of an included layout.
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // Runs before dates is looked up, so an exception from this nested bind propagates directly,
      // ahead of any later missing-view report.
      ClearAndSearchButtonsBinding binding_buttons = ClearAndSearchButtonsBinding.bind(buttons);

      id = R.id.dates;
      View dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }
      // Same pattern for the second included layout.
      TradeshowSearchShowDatesBinding binding_dates = TradeshowSearchShowDatesBinding.bind(dates);

      // For a root that is not a LinearLayout, this cast throws ClassCastException before the
      // CheckBoxes are looked up.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The resource id contains an underscore that the field name drops.
      id = R.id.spinnerSizeBetween100_500;
      CheckBox spinnerSizeBetween100500 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSizeBetween100500 == null) {
        break missingId;
      }

      id = R.id.spinnerSizeFewer100;
      CheckBox spinnerSizeFewer100 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSizeFewer100 == null) {
        break missingId;
      }

      id = R.id.spinnerSizeMore500;
      CheckBox spinnerSizeMore500 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSizeMore500 == null) {
        break missingId;
      }

      id = R.id.textRadiusMiles;
      TextInputEditText textRadiusMiles = ViewBindings.findChildViewById(rootView, id);
      if (textRadiusMiles == null) {
        break missingId;
      }

      id = R.id.textSearchZip;
      TextInputEditText textSearchZip = ViewBindings.findChildViewById(rootView, id);
      if (textSearchZip == null) {
        break missingId;
      }

      // The cast root and rootView_ are the same object, filling both root fields.
      return new TradeshowBinding((LinearLayout) rootView, actionbar, binding_buttons, binding_dates,
          rootView_, spinnerSizeBetween100500, spinnerSizeFewer100, spinnerSizeMore500,
          textRadiusMiles, textSearchZip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
