/*
 * Holds typed references to the views of the order_cell layout. Its root is a RelativeLayout
 * holding nested RelativeLayout and LinearLayout groups, an ImageButton, and TextViews that show
 * values next to their labels. Either inflate overload inflates the layout and hands the root to
 * bind, which can also be applied to an already inflated tree. bind looks up every required child
 * by id in alphabetical order and throws a NullPointerException naming the first id it cannot
 * find. Unlike the two office bindings, the root is kept only in a private field and is reached
 * through getRoot().
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * The constructor is private, so instances come only from bind and each one refers to exactly one
 * view tree.
 */
public final class OrderCellBinding implements ViewBinding {
  /**
   * The only reference to the root. No public field exposes it, so callers must use getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDocNum;

  @NonNull
  public final LinearLayout layoutJobNumber;

  @NonNull
  public final LinearLayout layoutPoNumber;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView txtClientCompany;

  @NonNull
  public final TextView txtDocNum;

  @NonNull
  public final TextView txtDocNumLabel;

  @NonNull
  public final TextView txtFormType;

  @NonNull
  public final TextView txtJobNum;

  @NonNull
  public final TextView txtJobNumLabel;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtPoNumber;

  @NonNull
  public final TextView txtPoNumberLabel;

  @NonNull
  public final TextView txtQuickNote;

  @NonNull
  public final TextView txtSubcompany;

  /**
   * Only bind calls this, after all lookups have succeeded, so every argument is non-null.
   */
  private OrderCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDocNum, @NonNull LinearLayout layoutJobNumber,
      @NonNull LinearLayout layoutPoNumber, @NonNull ImageButton options,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView txtClientCompany, @NonNull TextView txtDocNum,
      @NonNull TextView txtDocNumLabel, @NonNull TextView txtFormType, @NonNull TextView txtJobNum,
      @NonNull TextView txtJobNumLabel, @NonNull TextView txtOrderDate,
      @NonNull TextView txtOrderStatus, @NonNull TextView txtPoNumber,
      @NonNull TextView txtPoNumberLabel, @NonNull TextView txtQuickNote,
      @NonNull TextView txtSubcompany) {
    this.rootView = rootView;
    this.layoutDocNum = layoutDocNum;
    this.layoutJobNumber = layoutJobNumber;
    this.layoutPoNumber = layoutPoNumber;
    this.options = options;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.txtClientCompany = txtClientCompany;
    this.txtDocNum = txtDocNum;
    this.txtDocNumLabel = txtDocNumLabel;
    this.txtFormType = txtFormType;
    this.txtJobNum = txtJobNum;
    this.txtJobNumLabel = txtJobNumLabel;
    this.txtOrderDate = txtOrderDate;
    this.txtOrderStatus = txtOrderStatus;
    this.txtPoNumber = txtPoNumber;
    this.txtPoNumberLabel = txtPoNumberLabel;
    this.txtQuickNote = txtQuickNote;
    this.txtSubcompany = txtSubcompany;
  }

  /**
   * Returns the RelativeLayout root. It is cast once in bind and not looked up by id.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be converted to LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's LayoutParams match the parent's type.
    // Attachment stays false, so the inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.order_cell, parent, false);
    // Adding the view here, after inflation, means root still refers to the inflated layout that
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException for the first required view not found under rootView. If
   * rootView is not a RelativeLayout, the cast at construction fails with a ClassCastException
   * instead.
   */
  @NonNull
  public static OrderCellBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that after a break it names the view that was
    // missing.
    int id;
    // Breaking out of this labelled block on any null skips the constructor and reaches the error
    // code below. Since the ids are checked in alphabetical order, only the first missing one is
    // reported.
    missingId: {
      // findChildViewById searches the views below rootView. The result is cast on assignment, so
      // a view of another class under this id throws a ClassCastException rather than the
      // missing-view error.
      id = R.id.layout_doc_num;
      LinearLayout layoutDocNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocNum == null) {
        break missingId;
      }

      id = R.id.layout_job_number;
      LinearLayout layoutJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutJobNumber == null) {
        break missingId;
      }

      id = R.id.layout_po_number;
      LinearLayout layoutPoNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoNumber == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txt_client_company;
      TextView txtClientCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtClientCompany == null) {
        break missingId;
      }

      id = R.id.txt_doc_num;
      TextView txtDocNum = ViewBindings.findChildViewById(rootView, id);
      if (txtDocNum == null) {
        break missingId;
      }

      id = R.id.txt_doc_num_label;
      TextView txtDocNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDocNumLabel == null) {
        break missingId;
      }

      id = R.id.txt_form_type;
      TextView txtFormType = ViewBindings.findChildViewById(rootView, id);
      if (txtFormType == null) {
        break missingId;
      }

      id = R.id.txt_job_num;
      TextView txtJobNum = ViewBindings.findChildViewById(rootView, id);
      if (txtJobNum == null) {
        break missingId;
      }

      id = R.id.txt_job_num_label;
      TextView txtJobNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtJobNumLabel == null) {
        break missingId;
      }

      id = R.id.txt_order_date;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txt_order_status;
      TextView txtOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txt_po_number;
      TextView txtPoNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPoNumber == null) {
        break missingId;
      }

      id = R.id.txt_po_number_label;
      TextView txtPoNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPoNumberLabel == null) {
        break missingId;
      }

      // The resource id is written txt_quickNote, with mixed case. This constant must change
      // together with the id in the layout, or the lookup and the R reference will no longer
      // match.
      id = R.id.txt_quickNote;
      TextView txtQuickNote = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickNote == null) {
        break missingId;
      }

      id = R.id.txt_subcompany;
      TextView txtSubcompany = ViewBindings.findChildViewById(rootView, id);
      if (txtSubcompany == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout, only after every lookup has passed. So if both a
      // lookup fails and the root is the wrong class, the missing-id error is the one raised.
      return new OrderCellBinding((RelativeLayout) rootView, layoutDocNum, layoutJobNumber,
          layoutPoNumber, options, rightLayout, topLayout, txtClientCompany, txtDocNum,
          txtDocNumLabel, txtFormType, txtJobNum, txtJobNumLabel, txtOrderDate, txtOrderStatus,
          txtPoNumber, txtPoNumberLabel, txtQuickNote, txtSubcompany);
    }
    // For example, if txt_subcompany is the only missing view, all earlier lookups succeed and id
    // ends as R.id.txt_subcompany. getResourceName then gives a name in the
    // package:id/txt_subcompany form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised from bind and also from both inflate overloads. No partly built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
