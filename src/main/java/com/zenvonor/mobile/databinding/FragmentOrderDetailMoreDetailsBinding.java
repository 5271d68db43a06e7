/*
 * Holds direct references to sixteen views of a layout whose root is a ScrollView, so callers read
 * them as fields instead of looking up ids again. The views are buttons, text inputs, their
 * layouts, a drop-down text field and two checkboxes. Both inflate overloads build the view tree
 * from R.layout.fragment_order_detail_more_details and pass it to bind. bind is the only place
 * that resolves the ids and calls the private constructor. An instance exists only when every one
 * of the sixteen views was found; otherwise bind throws before anything is constructed.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;

public final class FragmentOrderDetailMoreDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, already cast
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton chargeBtn;

  @NonNull
  public final TextInputEditText dateButton;

  @NonNull
  public final TextInputEditText needByButton;

  @NonNull
  public final MaterialButton needByClearBtn;

  @NonNull
  public final CheckBox paidCheck;

  @NonNull
  public final TextInputEditText payBtn;

  @NonNull
  public final TextInputEditText refTxt;

  @NonNull
  public final CheckBox rushCheck;

  @NonNull
  public final TextInputEditText salespersonAuto;

  @NonNull
  public final TextInputLayout salespersonAutoLayout;

  @NonNull
  public final TextInputEditText salespersonButton;

  @NonNull
  public final TextInputLayout salespersonButtonLayout;

  @NonNull
  public final TextInputEditText shipViaBtn;

  @NonNull
  public final MaterialAutoCompleteTextView shippingAccountAuto;

  @NonNull
  public final MaterialButton shippingClearBtn;

  @NonNull
  public final TextInputEditText termsButton;

  /**
   * Private so that an instance can only come from bind, which has already checked that each
   * argument is a non-null view found under rootView.
   */
  private FragmentOrderDetailMoreDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton chargeBtn, @NonNull TextInputEditText dateButton,
      @NonNull TextInputEditText needByButton, @NonNull MaterialButton needByClearBtn,
      @NonNull CheckBox paidCheck, @NonNull TextInputEditText payBtn,
      @NonNull TextInputEditText refTxt, @NonNull CheckBox rushCheck,
      @NonNull TextInputEditText salespersonAuto,
      @NonNull TextInputLayout salespersonAutoLayout,
      @NonNull TextInputEditText salespersonButton,
      @NonNull TextInputLayout salespersonButtonLayout, @NonNull TextInputEditText shipViaBtn,
      @NonNull MaterialAutoCompleteTextView shippingAccountAuto,
      @NonNull MaterialButton shippingClearBtn, @NonNull TextInputEditText termsButton) {
    this.rootView = rootView;
    this.chargeBtn = chargeBtn;
    this.dateButton = dateButton;
    this.needByButton = needByButton;
    this.needByClearBtn = needByClearBtn;
    this.paidCheck = paidCheck;
    this.payBtn = payBtn;
    this.refTxt = refTxt;
    this.rushCheck = rushCheck;
    this.salespersonAuto = salespersonAuto;
    this.salespersonAutoLayout = salespersonAutoLayout;
    this.salespersonButton = salespersonButton;
    this.salespersonButtonLayout = salespersonButtonLayout;
    this.shipViaBtn = shipViaBtn;
    this.shippingAccountAuto = shippingAccountAuto;
    this.shippingClearBtn = shippingClearBtn;
    this.termsButton = termsButton;
  }

  /**
   * Meets the ViewBinding contract; the returned view is the top of the tree that holds every
   * public field below.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a container and nothing is attached,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentOrderDetailMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater create matching layout params. Attaching is done by hand below so
    // that root is the layout's own ScrollView; the inflater would return parent if it attached.
    View root = inflater.inflate(R.layout.fragment_order_detail_more_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ScrollView holding these ids, not only one built by
   * inflate. The sixteen ids are checked in field order and the first absent one ends the method.
   * So a layout missing several views reports only the earliest of them in this sequence.
   */
  @NonNull
  public static FragmentOrderDetailMoreDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the remaining lookups and the constructor
    // call, jumping to the error path below with id still set to the failing resource id.
    missingId: {
      id = R.id.charge_btn;
      // findChildViewById searches beneath rootView and returns null when nothing matches. Its
      // generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of returning null.
      MaterialButton chargeBtn = ViewBindings.findChildViewById(rootView, id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.date_button;
      TextInputEditText dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.need_by_button;
      TextInputEditText needByButton = ViewBindings.findChildViewById(rootView, id);
      if (needByButton == null) {
        break missingId;
      }

      id = R.id.need_by_clear_btn;
      MaterialButton needByClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (needByClearBtn == null) {
        break missingId;
      }

      id = R.id.paid_check;
      CheckBox paidCheck = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks paid_check, the four lookups above succeed and id holds
      // R.id.paid_check when this break runs. The lookups from pay_btn onward never execute.
      if (paidCheck == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextInputEditText payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.ref_txt;
      TextInputEditText refTxt = ViewBindings.findChildViewById(rootView, id);
      if (refTxt == null) {
        break missingId;
      }

      id = R.id.rush_check;
      CheckBox rushCheck = ViewBindings.findChildViewById(rootView, id);
      if (rushCheck == null) {
        break missingId;
      }

      id = R.id.salesperson_auto;
      TextInputEditText salespersonAuto = ViewBindings.findChildViewById(rootView, id);
      if (salespersonAuto == null) {
        break missingId;
      }

      id = R.id.salesperson_auto_layout;
      TextInputLayout salespersonAutoLayout = ViewBindings.findChildViewById(rootView, id);
      if (salespersonAutoLayout == null) {
        break missingId;
      }

      id = R.id.salesperson_button;
      TextInputEditText salespersonButton = ViewBindings.findChildViewById(rootView, id);
      if (salespersonButton == null) {
        break missingId;
      }

      id = R.id.salesperson_button_layout;
      TextInputLayout salespersonButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (salespersonButtonLayout == null) {
        break missingId;
      }

      id = R.id.ship_via_btn;
      TextInputEditText shipViaBtn = ViewBindings.findChildViewById(rootView, id);
      if (shipViaBtn == null) {
        break missingId;
      }

      id = R.id.shipping_account_auto;
      // Unlike the other text fields here, this one is looked up as MaterialAutoCompleteTextView,
      // so the view with this id must be of that class or a subclass.
      MaterialAutoCompleteTextView shippingAccountAuto = ViewBindings.findChildViewById(rootView, id);
      if (shippingAccountAuto == null) {
        break missingId;
      }

      id = R.id.shipping_clear_btn;
      MaterialButton shippingClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (shippingClearBtn == null) {
        break missingId;
      }

      id = R.id.terms_button;
      TextInputEditText termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ScrollView.
      return new FragmentOrderDetailMoreDetailsBinding((ScrollView) rootView, chargeBtn, dateButton,
          needByButton, needByClearBtn, paidCheck, payBtn, refTxt, rushCheck, salespersonAuto,
          salespersonAutoLayout, salespersonButton, salespersonButtonLayout, shipViaBtn,
          shippingAccountAuto, shippingClearBtn, termsButton);
    }
    // Turns the numeric id into its resource name in the form package:id/entry, so the message
    // names the missing view. For the paid_check case above it ends in id/paid_check.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as this exception; callers never receive a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
