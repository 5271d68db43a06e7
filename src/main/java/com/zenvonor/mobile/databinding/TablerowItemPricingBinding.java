/*
 * Binds a tablerow_item_pricing row: a TableRow with a title TextView and six EditText value cells
 * numbered 1 to 6. Inflating goes through bind, which fetches the title and then the value cells
 * in ascending order. It stops at the first missing one and throws an exception that names it. The
 * resulting object keeps all seven views and the row, so a caller can read or fill the six cells
 * through their numbered fields without further lookups.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TablerowItemPricingBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * A TextView label for the row, unlike the six EditText cells below.
   */
  @NonNull
  public final TextView titleTxt;

  /**
   * The six value cells are separate fields, not an array, so code that walks them must name each
   * one.
   */
  @NonNull
  public final EditText valueTxt1;

  @NonNull
  public final EditText valueTxt2;

  @NonNull
  public final EditText valueTxt3;

  @NonNull
  public final EditText valueTxt4;

  @NonNull
  public final EditText valueTxt5;

  @NonNull
  public final EditText valueTxt6;

  private TablerowItemPricingBinding(@NonNull TableRow rootView, @NonNull TextView titleTxt,
      @NonNull EditText valueTxt1, @NonNull EditText valueTxt2, @NonNull EditText valueTxt3,
      @NonNull EditText valueTxt4, @NonNull EditText valueTxt5, @NonNull EditText valueTxt6) {
    this.rootView = rootView;
    this.titleTxt = titleTxt;
    this.valueTxt1 = valueTxt1;
    this.valueTxt2 = valueTxt2;
    this.valueTxt3 = valueTxt3;
    this.valueTxt4 = valueTxt4;
    this.valueTxt5 = valueTxt5;
    this.valueTxt6 = valueTxt6;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TablerowItemPricingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablerowItemPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.tablerow_item_pricing, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablerowItemPricingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Seven lookups run in order, and a break leaves id at the first missing view. For example,
    // with valueTxt1 to valueTxt3 present and valueTxt4 absent, id is R.id.valueTxt4 and valueTxt5
    // and valueTxt6 are never searched.
    missingId: {
      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.valueTxt1;
      EditText valueTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt1 == null) {
        break missingId;
      }

      id = R.id.valueTxt2;
      EditText valueTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt2 == null) {
        break missingId;
      }

      id = R.id.valueTxt3;
      EditText valueTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt3 == null) {
        break missingId;
      }

      id = R.id.valueTxt4;
      EditText valueTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt4 == null) {
        break missingId;
      }

      id = R.id.valueTxt5;
      EditText valueTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt5 == null) {
        break missingId;
      }

      id = R.id.valueTxt6;
      EditText valueTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (valueTxt6 == null) {
        break missingId;
      }

      // The root cast to TableRow throws ClassCastException if the root is some other view.
      return new TablerowItemPricingBinding((TableRow) rootView, titleTxt, valueTxt1, valueTxt2,
          valueTxt3, valueTxt4, valueTxt5, valueTxt6);
    }
    // Only reached via a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
