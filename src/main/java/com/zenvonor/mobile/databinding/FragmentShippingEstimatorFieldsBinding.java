/*
 * Binds the fragment_shipping_estimator_fields layout, a LinearLayout holding a calculate button
 * and eight text inputs for carton dimensions, destination, quantity, zip, units and weight. Both
 * inflate overloads end in bind. bind looks up each required view by id in turn inside a labeled
 * block and builds the binding only when all nine are found. The first absent view breaks out of
 * the block with its id still in the local variable, and that id's resource name is thrown in a
 * NullPointerException.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class FragmentShippingEstimatorFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton calculateBtn;

  @NonNull
  public final TextInputEditText cartonHeight;

  @NonNull
  public final TextInputEditText cartonLength;

  @NonNull
  public final TextInputEditText cartonWidth;

  @NonNull
  public final TextInputEditText destination;

  @NonNull
  public final TextInputEditText quantity;

  @NonNull
  public final TextInputEditText shipZip;

  @NonNull
  public final TextInputEditText units;

  @NonNull
  public final TextInputEditText weight;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private FragmentShippingEstimatorFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton calculateBtn, @NonNull TextInputEditText cartonHeight,
      @NonNull TextInputEditText cartonLength, @NonNull TextInputEditText cartonWidth,
      @NonNull TextInputEditText destination, @NonNull TextInputEditText quantity,
      @NonNull TextInputEditText shipZip, @NonNull TextInputEditText units,
      @NonNull TextInputEditText weight) {
    this.rootView = rootView;
    this.calculateBtn = calculateBtn;
    this.cartonHeight = cartonHeight;
    this.cartonLength = cartonLength;
    this.cartonWidth = cartonWidth;
    this.destination = destination;
    this.quantity = quantity;
    this.shipZip = shipZip;
    this.units = units;
    this.weight = weight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingEstimatorFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingEstimatorFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns this layout's LinearLayout rather than the parent, which bind
    // needs as its root; attachment is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_shipping_estimator_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingEstimatorFieldsBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the one that
    // was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical field order and stop at the first miss. For example, if
      // carton_length is absent, calculate_btn and carton_height are found, id is left as
      // R.id.carton_length, and only that id is reported.
      id = R.id.calculate_btn;
      MaterialButton calculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.carton_height;
      TextInputEditText cartonHeight = ViewBindings.findChildViewById(rootView, id);
      if (cartonHeight == null) {
        break missingId;
      }

      id = R.id.carton_length;
      TextInputEditText cartonLength = ViewBindings.findChildViewById(rootView, id);
      if (cartonLength == null) {
        break missingId;
      }

      id = R.id.carton_width;
      TextInputEditText cartonWidth = ViewBindings.findChildViewById(rootView, id);
      if (cartonWidth == null) {
        break missingId;
      }

      id = R.id.destination;
      TextInputEditText destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextInputEditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.ship_zip;
      TextInputEditText shipZip = ViewBindings.findChildViewById(rootView, id);
      if (shipZip == null) {
        break missingId;
      }

      id = R.id.units;
      TextInputEditText units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      id = R.id.weight;
      TextInputEditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a view of another type to bind throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentShippingEstimatorFieldsBinding((LinearLayout) rootView, calculateBtn,
          cartonHeight, cartonLength, cartonWidth, destination, quantity, shipZip, units, weight);
    }
    // The name comes back as package:type/entry, for example com.zenvonor.mobile:id/weight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
