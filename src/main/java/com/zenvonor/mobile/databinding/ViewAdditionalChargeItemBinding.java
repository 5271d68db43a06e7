/*
 * Holds typed references to the view_additional_charge_item layout: a check box and two input
 * fields, each with its own TextInputLayout. inflate builds the tree and hands its root to bind,
 * which looks up five children in a fixed order and throws, naming the first one missing.
 * column1Txt is typed as a TextInputEditText while column2Txt is a plain EditText, so only the
 * first field exposes the TextInputEditText subclass without a cast.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;

public final class ViewAdditionalChargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextInputLayout column1InputLayout;

  @NonNull
  public final TextInputEditText column1Txt;

  @NonNull
  public final TextInputLayout column2InputLayout;

  /**
   * Declared as EditText even though column1Txt uses TextInputEditText; callers get only EditText
   * methods here.
   */
  @NonNull
  public final EditText column2Txt;

  private ViewAdditionalChargeItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull TextInputLayout column1InputLayout, @NonNull TextInputEditText column1Txt,
      @NonNull TextInputLayout column2InputLayout, @NonNull EditText column2Txt) {
    this.rootView = rootView;
    this.check = check;
    this.column1InputLayout = column1InputLayout;
    this.column1Txt = column1Txt;
    this.column2InputLayout = column2InputLayout;
    this.column2Txt = column2Txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdditionalChargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, which bind casts. A requested attach
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_additional_charge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdditionalChargeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ids are checked in declaration order, so with several children missing only the
      // earliest, starting from check, is reported.
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The ids use snake case while the fields use camel case, for example column1_input_layout
      // and column1InputLayout.
      id = R.id.column1_input_layout;
      TextInputLayout column1InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (column1InputLayout == null) {
        break missingId;
      }

      id = R.id.column1_txt;
      TextInputEditText column1Txt = ViewBindings.findChildViewById(rootView, id);
      if (column1Txt == null) {
        break missingId;
      }

      id = R.id.column2_input_layout;
      TextInputLayout column2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (column2InputLayout == null) {
        break missingId;
      }

      id = R.id.column2_txt;
      EditText column2Txt = ViewBindings.findChildViewById(rootView, id);
      if (column2Txt == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all five lookups succeed, so a wrong root type surfaces
      // as ClassCastException, not as the missing-view message.
      return new ViewAdditionalChargeItemBinding((LinearLayout) rootView, check,
          column1InputLayout, column1Txt, column2InputLayout, column2Txt);
    }
    // For example, a missing second input field gives a message ending in ":id/column2_txt", the
    // entry name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
