/*
 * Binds the order-filter screen: a LinearLayout root with eighteen required children, namely a
 * toolbar, three CheckBox options, two MaterialButton controls and twelve TextInputEditText
 * fields. inflate turns R.layout.activity_order_filter into a view tree and passes it to bind.
 * bind looks up each child in a fixed order and throws on the first that is absent. Otherwise it
 * casts the root and passes all nineteen views to the private constructor. Callers then read or
 * wire the public final fields directly; the object keeps only these references and no other
 * state.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ActivityOrderFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind assigns it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * The three CheckBox fields, anyDateCheck, deletedDocsCheck and paidOnlyCheck, are the only
   * boolean inputs bound here.
   */
  @NonNull
  public final CheckBox anyDateCheck;

  /**
   * clearFromDate and clearToDate are the only MaterialButton fields; other fields with Button in
   * their names are text inputs.
   */
  @NonNull
  public final MaterialButton clearFromDate;

  @NonNull
  public final MaterialButton clearToDate;

  @NonNull
  public final TextInputEditText clientTxt;

  @NonNull
  public final CheckBox deletedDocsCheck;

  @NonNull
  public final TextInputEditText docTxt;

  @NonNull
  public final TextInputEditText documentType;

  /**
   * Typed TextInputEditText despite its name, as are fromDateButton, statusButton and
   * toDateButton; a view of another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final TextInputEditText exportButton;

  @NonNull
  public final TextInputEditText fromDateButton;

  @NonNull
  public final TextInputEditText jobTxt;

  @NonNull
  public final CheckBox paidOnlyCheck;

  @NonNull
  public final TextInputEditText porefTxt;

  @NonNull
  public final TextInputEditText quickNoteTxt;

  @NonNull
  public final TextInputEditText salespersonTxt;

  @NonNull
  public final TextInputEditText statusButton;

  @NonNull
  public final TextInputEditText supplierTxt;

  @NonNull
  public final TextInputEditText toDateButton;

  /**
   * The parameter order matches the order of the lookups in bind, so a new field must be added to
   * the constructor, the assignments and the bind call together.
   */
  private ActivityOrderFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull CheckBox anyDateCheck,
      @NonNull MaterialButton clearFromDate, @NonNull MaterialButton clearToDate,
      @NonNull TextInputEditText clientTxt, @NonNull CheckBox deletedDocsCheck,
      @NonNull TextInputEditText docTxt, @NonNull TextInputEditText documentType,
      @NonNull TextInputEditText exportButton, @NonNull TextInputEditText fromDateButton,
      @NonNull TextInputEditText jobTxt, @NonNull CheckBox paidOnlyCheck,
      @NonNull TextInputEditText porefTxt, @NonNull TextInputEditText quickNoteTxt,
      @NonNull TextInputEditText salespersonTxt, @NonNull TextInputEditText statusButton,
      @NonNull TextInputEditText supplierTxt, @NonNull TextInputEditText toDateButton) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.anyDateCheck = anyDateCheck;
    this.clearFromDate = clearFromDate;
    this.clearToDate = clearToDate;
    this.clientTxt = clientTxt;
    this.deletedDocsCheck = deletedDocsCheck;
    this.docTxt = docTxt;
    this.documentType = documentType;
    this.exportButton = exportButton;
    this.fromDateButton = fromDateButton;
    this.jobTxt = jobTxt;
    this.paidOnlyCheck = paidOnlyCheck;
    this.porefTxt = porefTxt;
    this.quickNoteTxt = quickNoteTxt;
    this.salespersonTxt = salespersonTxt;
    this.statusButton = statusButton;
    this.supplierTxt = supplierTxt;
    this.toDateButton = toDateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false returns the root itself with layout params from
    // parent; addView then attaches it, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break carries the current id out of this block; with eighteen ordered checks, only the
    // first absent one is reported, e.g. if doc_txt and job_txt are both absent the message names
    // doc_txt.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.any_date_check;
      CheckBox anyDateCheck = ViewBindings.findChildViewById(rootView, id);
      if (anyDateCheck == null) {
        break missingId;
      }

      id = R.id.clear_from_date;
      MaterialButton clearFromDate = ViewBindings.findChildViewById(rootView, id);
      if (clearFromDate == null) {
        break missingId;
      }

      id = R.id.clear_to_date;
      MaterialButton clearToDate = ViewBindings.findChildViewById(rootView, id);
      if (clearToDate == null) {
        break missingId;
      }

      id = R.id.client_txt;
      TextInputEditText clientTxt = ViewBindings.findChildViewById(rootView, id);
      if (clientTxt == null) {
        break missingId;
      }

      id = R.id.deleted_docs_check;
      CheckBox deletedDocsCheck = ViewBindings.findChildViewById(rootView, id);
      if (deletedDocsCheck == null) {
        break missingId;
      }

      id = R.id.doc_txt;
      TextInputEditText docTxt = ViewBindings.findChildViewById(rootView, id);
      if (docTxt == null) {
        break missingId;
      }

      id = R.id.document_type;
      TextInputEditText documentType = ViewBindings.findChildViewById(rootView, id);
      if (documentType == null) {
        break missingId;
      }

      id = R.id.export_button;
      // findChildViewById takes its return type from this local, so the cast to TextInputEditText
      // is checked on assignment.
      TextInputEditText exportButton = ViewBindings.findChildViewById(rootView, id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.from_date_button;
      TextInputEditText fromDateButton = ViewBindings.findChildViewById(rootView, id);
      if (fromDateButton == null) {
        break missingId;
      }

      id = R.id.job_txt;
      TextInputEditText jobTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobTxt == null) {
        break missingId;
      }

      id = R.id.paid_only_check;
      CheckBox paidOnlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (paidOnlyCheck == null) {
        break missingId;
      }

      id = R.id.poref_txt;
      TextInputEditText porefTxt = ViewBindings.findChildViewById(rootView, id);
      if (porefTxt == null) {
        break missingId;
      }

      id = R.id.quick_note_txt;
      TextInputEditText quickNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (quickNoteTxt == null) {
        break missingId;
      }

      id = R.id.salesperson_txt;
      TextInputEditText salespersonTxt = ViewBindings.findChildViewById(rootView, id);
      if (salespersonTxt == null) {
        break missingId;
      }

      id = R.id.status_button;
      TextInputEditText statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      id = R.id.supplier_txt;
      TextInputEditText supplierTxt = ViewBindings.findChildViewById(rootView, id);
      if (supplierTxt == null) {
        break missingId;
      }

      id = R.id.to_date_button;
      TextInputEditText toDateButton = ViewBindings.findChildViewById(rootView, id);
      if (toDateButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all eighteen lookups, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityOrderFilterBinding((LinearLayout) rootView, actionbar, anyDateCheck,
          clearFromDate, clearToDate, clientTxt, deletedDocsCheck, docTxt, documentType,
          exportButton, fromDateButton, jobTxt, paidOnlyCheck, porefTxt, quickNoteTxt,
          salespersonTxt, statusButton, supplierTxt, toDateButton);
    }
    // The full resource name of the failing id makes the message readable without mapping the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
