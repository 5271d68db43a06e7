/*
 * Wraps the inflated items additional layout and holds ten typed child views, nine
 * TextInputEditText fields and one CheckBox, under a ScrollView root. Both inflate overloads go
 * through bind, which looks up every id and builds the binding only when all of them are found.
 * Otherwise it throws with the name of the first missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

/**
 * The constructor is private, so a valid instance exists only after bind has found every view.
 */
public final class ItemsAdditionalFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText cartonHeight;

  @NonNull
  public final TextInputEditText cartonLength;

  @NonNull
  public final TextInputEditText cartonWidth;

  @NonNull
  public final TextInputEditText complianceWarningLabel;

  @NonNull
  public final TextInputEditText infoTxt;

  @NonNull
  public final TextInputEditText packagingTxt;

  @NonNull
  public final TextInputEditText shippingTxt;

  /**
   * The only non-text field here is the CheckBox bound from the id show.
   */
  @NonNull
  public final CheckBox show;

  @NonNull
  public final TextInputEditText unitsTxt;

  @NonNull
  public final TextInputEditText weightTxt;

  /**
   * Called from bind alone, and only once all ten lookups have returned non-null views.
   */
  private ItemsAdditionalFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText cartonHeight, @NonNull TextInputEditText cartonLength,
      @NonNull TextInputEditText cartonWidth, @NonNull TextInputEditText complianceWarningLabel,
      @NonNull TextInputEditText infoTxt, @NonNull TextInputEditText packagingTxt,
      @NonNull TextInputEditText shippingTxt, @NonNull CheckBox show,
      @NonNull TextInputEditText unitsTxt, @NonNull TextInputEditText weightTxt) {
    this.rootView = rootView;
    this.cartonHeight = cartonHeight;
    this.cartonLength = cartonLength;
    this.cartonWidth = cartonWidth;
    this.complianceWarningLabel = complianceWarningLabel;
    this.infoTxt = infoTxt;
    this.packagingTxt = packagingTxt;
    this.shippingTxt = shippingTxt;
    this.show = show;
    this.unitsTxt = unitsTxt;
    this.weightTxt = weightTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsAdditionalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsAdditionalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params from it. It
    // is added by hand below.
    View root = inflater.inflate(R.layout.items_additional_fragment, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsAdditionalFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run from carton_height to weight_txt. A null result breaks out with id still set, so
    // the error below names that view.
    missingId: {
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

      id = R.id.compliance_warning_label;
      TextInputEditText complianceWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (complianceWarningLabel == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextInputEditText infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.packaging_txt;
      TextInputEditText packagingTxt = ViewBindings.findChildViewById(rootView, id);
      if (packagingTxt == null) {
        break missingId;
      }

      id = R.id.shipping_txt;
      TextInputEditText shippingTxt = ViewBindings.findChildViewById(rootView, id);
      if (shippingTxt == null) {
        break missingId;
      }

      // A view found under the id show that is not a CheckBox fails with a ClassCastException
      // rather than a null.
      id = R.id.show;
      CheckBox show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.units_txt;
      TextInputEditText unitsTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitsTxt == null) {
        break missingId;
      }

      id = R.id.weight_txt;
      TextInputEditText weightTxt = ViewBindings.findChildViewById(rootView, id);
      if (weightTxt == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws even though all the children were
      // found.
      return new ItemsAdditionalFragmentBinding((ScrollView) rootView, cartonHeight, cartonLength,
          cartonWidth, complianceWarningLabel, infoTxt, packagingTxt, shippingTxt, show, unitsTxt,
          weightTxt);
    }
    // The failing id becomes a name such as package:id/units_txt and is thrown in a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
