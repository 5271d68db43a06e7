/*
 * Binds the presentation_quantity_adjustment layout: inflate builds the tree and optionally
 * attaches it. bind then requires all ten named children under the LinearLayout root and stores
 * them in final fields through the private constructor. Two of those children are ConstraintLayout
 * Flow helpers, which are Views and so are looked up and required like the rest.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class PresentationQuantityAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final CheckBox allowApply;

  @NonNull
  public final CheckBox applyToNew;

  @NonNull
  public final CheckBox changeQuantity;

  @NonNull
  public final EditText changeQuantityText;

  /**
   * flow and flow2 are bound like any widget, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final CheckBox onlyPrint;

  @NonNull
  public final EditText onlyPrintText;

  @NonNull
  public final CheckBox orMore;

  private PresentationQuantityAdjustmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull CheckBox allowApply,
      @NonNull CheckBox applyToNew, @NonNull CheckBox changeQuantity,
      @NonNull EditText changeQuantityText, @NonNull Flow flow, @NonNull Flow flow2,
      @NonNull CheckBox onlyPrint, @NonNull EditText onlyPrintText, @NonNull CheckBox orMore) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.allowApply = allowApply;
    this.applyToNew = applyToNew;
    this.changeQuantity = changeQuantity;
    this.changeQuantityText = changeQuantityText;
    this.flow = flow;
    this.flow2 = flow2;
    this.onlyPrint = onlyPrint;
    this.onlyPrintText = onlyPrintText;
    this.orMore = orMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationQuantityAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationQuantityAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below, so inflate always yields the layout root, never
    // parent.
    View root = inflater.inflate(R.layout.presentation_quantity_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationQuantityAdjustmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result jumps past the return to the throw, which
    // reports that ID.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.allow_apply;
      CheckBox allowApply = ViewBindings.findChildViewById(rootView, id);
      if (allowApply == null) {
        break missingId;
      }

      id = R.id.apply_to_new;
      CheckBox applyToNew = ViewBindings.findChildViewById(rootView, id);
      if (applyToNew == null) {
        break missingId;
      }

      id = R.id.change_quantity;
      CheckBox changeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (changeQuantity == null) {
        break missingId;
      }

      id = R.id.change_quantity_text;
      EditText changeQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (changeQuantityText == null) {
        break missingId;
      }

      // Only the Flow view itself is checked here; the views it references are not.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.only_print;
      CheckBox onlyPrint = ViewBindings.findChildViewById(rootView, id);
      if (onlyPrint == null) {
        break missingId;
      }

      id = R.id.only_print_text;
      EditText onlyPrintText = ViewBindings.findChildViewById(rootView, id);
      if (onlyPrintText == null) {
        break missingId;
      }

      id = R.id.or_more;
      CheckBox orMore = ViewBindings.findChildViewById(rootView, id);
      if (orMore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. All ten children have been found
      // by this point.
      return new PresentationQuantityAdjustmentBinding((LinearLayout) rootView, actionbar, allowApply,
          applyToNew, changeQuantity, changeQuantityText, flow, flow2, onlyPrint, onlyPrintText,
          orMore);
    }
    // The message names the first missing view in lookup order. For example, if only_print_text
    // and or_more are both absent, only only_print_text is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
