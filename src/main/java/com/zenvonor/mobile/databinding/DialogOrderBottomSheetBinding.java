/*
 * Binds dialog_order_bottom_sheet: a ScrollView root containing ten MaterialButtons and one
 * LinearLayout named copy_lyt. inflate builds the tree and delegates to bind. bind resolves all
 * eleven children by id, one after another, and constructs the binding only when every one is
 * present. Any absent child stops the lookups at once and becomes a NullPointerException naming
 * that id, so a partly filled binding is never returned.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class DialogOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton catalogRequestBtn;

  @NonNull
  public final MaterialButton copyBtn;

  /**
   * The only child that is not a button; it is found by id like the others.
   */
  @NonNull
  public final LinearLayout copyLyt;

  @NonNull
  public final MaterialButton customerQuoteBtn;

  @NonNull
  public final MaterialButton invoiceBtn;

  @NonNull
  public final MaterialButton orderAckBtn;

  @NonNull
  public final MaterialButton packingBtn;

  @NonNull
  public final MaterialButton purchaseBtn;

  @NonNull
  public final MaterialButton requestQuoteBtn;

  @NonNull
  public final MaterialButton salesOrderBtn;

  @NonNull
  public final MaterialButton sampleOrderBtn;

  private DialogOrderBottomSheetBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton catalogRequestBtn, @NonNull MaterialButton copyBtn,
      @NonNull LinearLayout copyLyt, @NonNull MaterialButton customerQuoteBtn,
      @NonNull MaterialButton invoiceBtn, @NonNull MaterialButton orderAckBtn,
      @NonNull MaterialButton packingBtn, @NonNull MaterialButton purchaseBtn,
      @NonNull MaterialButton requestQuoteBtn, @NonNull MaterialButton salesOrderBtn,
      @NonNull MaterialButton sampleOrderBtn) {
    this.rootView = rootView;
    this.catalogRequestBtn = catalogRequestBtn;
    this.copyBtn = copyBtn;
    this.copyLyt = copyLyt;
    this.customerQuoteBtn = customerQuoteBtn;
    this.invoiceBtn = invoiceBtn;
    this.orderAckBtn = orderAckBtn;
    this.packingBtn = packingBtn;
    this.purchaseBtn = purchaseBtn;
    this.requestQuoteBtn = requestQuoteBtn;
    this.salesOrderBtn = salesOrderBtn;
    this.sampleOrderBtn = sampleOrderBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters without attaching; the explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_order_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the order catalog_request_btn, copy_btn, copy_lyt, customer_quote_btn,
    // invoice_btn, order_ack_btn, packing_btn, purchase_btn, request_quote_btn, sales_order_btn,
    // sample_order_btn. For example, with invoice_btn and sales_order_btn both missing, id holds
    // invoice_btn when the block exits, and the later lookups never run.
    missingId: {
      id = R.id.catalog_request_btn;
      MaterialButton catalogRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (catalogRequestBtn == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      MaterialButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      // findChildViewById returns the generic type inferred from this declaration, so a view of
      // another type under this id fails with ClassCastException at this assignment instead of
      // reaching the null check.
      id = R.id.copy_lyt;
      LinearLayout copyLyt = ViewBindings.findChildViewById(rootView, id);
      if (copyLyt == null) {
        break missingId;
      }

      id = R.id.customer_quote_btn;
      MaterialButton customerQuoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerQuoteBtn == null) {
        break missingId;
      }

      id = R.id.invoice_btn;
      MaterialButton invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.order_ack_btn;
      MaterialButton orderAckBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderAckBtn == null) {
        break missingId;
      }

      id = R.id.packing_btn;
      MaterialButton packingBtn = ViewBindings.findChildViewById(rootView, id);
      if (packingBtn == null) {
        break missingId;
      }

      id = R.id.purchase_btn;
      MaterialButton purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.request_quote_btn;
      MaterialButton requestQuoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestQuoteBtn == null) {
        break missingId;
      }

      id = R.id.sales_order_btn;
      MaterialButton salesOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (salesOrderBtn == null) {
        break missingId;
      }

      id = R.id.sample_order_btn;
      MaterialButton sampleOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (sampleOrderBtn == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order, since ten of them share the
      // MaterialButton type and a swap would still compile. The root cast throws
      // ClassCastException if the root is not a ScrollView.
      return new DialogOrderBottomSheetBinding((ScrollView) rootView, catalogRequestBtn, copyBtn,
          copyLyt, customerQuoteBtn, invoiceBtn, orderAckBtn, packingBtn, purchaseBtn,
          requestQuoteBtn, salesOrderBtn, sampleOrderBtn);
    }
    // The id left by the break becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
