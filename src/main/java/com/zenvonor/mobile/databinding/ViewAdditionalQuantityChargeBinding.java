/*
 * Holds typed references to the view_additional_quantity_charge layout: a check box, a code field
 * and six value fields. inflate builds the tree and passes its root to bind, which requires all
 * eight children, checks them in a fixed order and throws at the first missing one. The value
 * fields are six separate members rather than a list, so any code that walks them as a series has
 * to name each one itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ViewAdditionalQuantityChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText code;

  /**
   * value1 through value6 are independent fields. Adding a seventh means changing the layout, the
   * field list, the constructor and bind together, or bind will throw.
   */
  @NonNull
  public final EditText value1;

  @NonNull
  public final EditText value2;

  @NonNull
  public final EditText value3;

  @NonNull
  public final EditText value4;

  @NonNull
  public final EditText value5;

  @NonNull
  public final EditText value6;

  private ViewAdditionalQuantityChargeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull EditText code, @NonNull EditText value1, @NonNull EditText value2,
      @NonNull EditText value3, @NonNull EditText value4, @NonNull EditText value5,
      @NonNull EditText value6) {
    this.rootView = rootView;
    this.check = check;
    this.code = code;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalQuantityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdditionalQuantityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root for bind; the parent only supplies
    // LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_additional_quantity_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdditionalQuantityChargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order. If, for example, value3 and value5 are both absent, value3 is
      // the one reported.
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.value1;
      EditText value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value2;
      EditText value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      EditText value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value4;
      EditText value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value5;
      EditText value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      // value6 is the last lookup, so a failure here means the other seven children were all
      // found.
      id = R.id.value6;
      EditText value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      // The cast happens only once all eight children exist; a root other than a LinearLayout then
      // throws ClassCastException.
      return new ViewAdditionalQuantityChargeBinding((LinearLayout) rootView, check, code, value1,
          value2, value3, value4, value5, value6);
    }
    // getResourceName gives package:type/entry; a missing code field yields a message ending in
    // ":id/code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
