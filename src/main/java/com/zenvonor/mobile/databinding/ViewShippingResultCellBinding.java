/*
 * Binds a shipping result cell layout to public fields: a LinearLayout root holding date, name and
 * price text views. inflate builds the layout, optionally adds it to a parent, and passes the root
 * to bind. bind finds the three views by id in order and throws, naming the first one missing, so
 * every field of a returned binding is set.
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

public final class ViewShippingResultCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ViewShippingResultCellBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShippingResultCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the cell unattached and without parent layout params, as a caller that adds it later
    // would need.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShippingResultCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it size the cell's layout params;
    // addView then attaches only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_shipping_result_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShippingResultCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The id is overwritten before each lookup; for example, if date is found but name and price
    // are not, id still holds R.id.name, and the message names name.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ViewShippingResultCellBinding((LinearLayout) rootView, date, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
