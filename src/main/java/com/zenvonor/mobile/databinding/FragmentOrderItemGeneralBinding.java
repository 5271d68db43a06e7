/*
 * Binds the general-item layout, a ScrollView holding seven TextInputEditText fields, so each is
 * available as a final field. Both inflate overloads lead to bind. bind checks the seven ids in a
 * fixed order and builds the binding only if all are present. If any is absent, the first one in
 * that order is named in a NullPointerException.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class FragmentOrderItemGeneralBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText colorTxt;

  @NonNull
  public final TextInputEditText descriptionTxt;

  @NonNull
  public final TextInputEditText imprintTxt;

  @NonNull
  public final TextInputEditText itemTxt;

  @NonNull
  public final TextInputEditText qtyTxt;

  @NonNull
  public final TextInputEditText sizeTxt;

  @NonNull
  public final TextInputEditText suppTxt;

  /**
   * Private: instances come only from bind, after each argument was checked to be non-null.
   */
  private FragmentOrderItemGeneralBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText colorTxt, @NonNull TextInputEditText descriptionTxt,
      @NonNull TextInputEditText imprintTxt, @NonNull TextInputEditText itemTxt,
      @NonNull TextInputEditText qtyTxt, @NonNull TextInputEditText sizeTxt,
      @NonNull TextInputEditText suppTxt) {
    this.rootView = rootView;
    this.colorTxt = colorTxt;
    this.descriptionTxt = descriptionTxt;
    this.imprintTxt = imprintTxt;
    this.itemTxt = itemTxt;
    this.qtyTxt = qtyTxt;
    this.sizeTxt = sizeTxt;
    this.suppTxt = suppTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderItemGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only shapes layout params, and attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_order_item_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderItemGeneralBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // The block ends in a return, so the statements after it run only when a break left it.
    missingId: {
      // Lookups run in alphabetical order of id name, so with qty_txt and supp_txt both absent the
      // message names qty_txt.
      id = R.id.color_txt;
      TextInputEditText colorTxt = ViewBindings.findChildViewById(rootView, id);
      if (colorTxt == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextInputEditText descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.imprint_txt;
      TextInputEditText imprintTxt = ViewBindings.findChildViewById(rootView, id);
      if (imprintTxt == null) {
        break missingId;
      }

      id = R.id.item_txt;
      TextInputEditText itemTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      id = R.id.qty_txt;
      TextInputEditText qtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyTxt == null) {
        break missingId;
      }

      id = R.id.size_txt;
      TextInputEditText sizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (sizeTxt == null) {
        break missingId;
      }

      id = R.id.supp_txt;
      TextInputEditText suppTxt = ViewBindings.findChildViewById(rootView, id);
      if (suppTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentOrderItemGeneralBinding((ScrollView) rootView, colorTxt, descriptionTxt,
          imprintTxt, itemTxt, qtyTxt, sizeTxt, suppTxt);
    }
    // id holds the value set by the failed step, which is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
