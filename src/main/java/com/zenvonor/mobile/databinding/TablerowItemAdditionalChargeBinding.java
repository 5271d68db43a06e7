/*
 * Binds one tablerow_item_additional_charge row to typed fields. The row is a TableRow holding a
 * title TextView, cost and price EditTexts and a selection CheckBox. inflate creates the row,
 * optionally adds it to a parent, then passes it to bind. bind checks the four children in the
 * order cost, price, select, title and throws on the first one absent. A binding is created only
 * when all four are present, so callers can use every field without null checks.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TablerowItemAdditionalChargeBinding implements ViewBinding {
  /**
   * The row itself, returned by getRoot.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final EditText costTxt;

  @NonNull
  public final EditText priceTxt;

  @NonNull
  public final CheckBox selectRdo;

  @NonNull
  public final TextView titleTxt;

  private TablerowItemAdditionalChargeBinding(@NonNull TableRow rootView,
      @NonNull EditText costTxt, @NonNull EditText priceTxt, @NonNull CheckBox selectRdo,
      @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.costTxt = costTxt;
    this.priceTxt = priceTxt;
    this.selectRdo = selectRdo;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TablerowItemAdditionalChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller must add getRoot to a table itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablerowItemAdditionalChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // While attachToRoot is false, a given parent only supplies layout parameters; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.tablerow_item_additional_charge, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablerowItemAdditionalChargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return with id left at the failing view's id. For a row
    // missing only selectRdo, costTxt and priceTxt are found, then id becomes R.id.selectRdo and
    // the exception names it; titleTxt is never looked up.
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

      id = R.id.selectRdo;
      CheckBox selectRdo = ViewBindings.findChildViewById(rootView, id);
      if (selectRdo == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // Casting to TableRow throws ClassCastException if the inflated or supplied root is a
      // different view type.
      return new TablerowItemAdditionalChargeBinding((TableRow) rootView, costTxt, priceTxt,
          selectRdo, titleTxt);
    }
    // Only reached through a break out of the block above, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
