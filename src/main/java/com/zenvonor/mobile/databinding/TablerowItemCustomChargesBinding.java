/*
 * Binds a tablerow_item_custom_charges row, a TableRow whose title, cost and price are all
 * EditText fields, to typed references. The inflate overloads build the row and hand it to bind,
 * and bind alone decides success. It returns a binding with all three fields set or throws an
 * exception naming the first missing id, checking cost, price, then title.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TablerowItemCustomChargesBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final EditText costTxt;

  @NonNull
  public final EditText priceTxt;

  /**
   * Here the title is an EditText, so it accepts input like the cost and price fields.
   */
  @NonNull
  public final EditText titleTxt;

  private TablerowItemCustomChargesBinding(@NonNull TableRow rootView, @NonNull EditText costTxt,
      @NonNull EditText priceTxt, @NonNull EditText titleTxt) {
    this.rootView = rootView;
    this.costTxt = costTxt;
    this.priceTxt = priceTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TablerowItemCustomChargesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablerowItemCustomChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // While attachToRoot is false, the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.tablerow_item_custom_charges, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablerowItemCustomChargesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the view that was missing. For example, if titleTxt is absent
    // after cost and price were found, id is R.id.titleTxt.
    missingId: {
      id = R.id.costTxt;
      EditText costTxt = ViewBindings.findChildViewById(rootView, id);
      if (costTxt == null) {
        break missingId;
      }

      id = R.id.priceTxt;
      EditText priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      EditText titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a TableRow.
      return new TablerowItemCustomChargesBinding((TableRow) rootView, costTxt, priceTxt, titleTxt);
    }
    // Resolves the numeric id recorded at the break to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
