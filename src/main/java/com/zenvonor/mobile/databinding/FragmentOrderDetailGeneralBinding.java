/*
 * Binds the general order-detail layout: a ScrollView holding eight MaterialButtons, eight
 * TextInputEditText fields and one TextView, each exposed as a public final field. Callers use
 * inflate, which inflates the layout resource and then calls bind, or call bind directly on a
 * hierarchy that already exists. bind looks up all seventeen children in a fixed order and stops
 * at the first one missing, reporting that id in the exception it throws. An instance therefore
 * exists only when every view is present, and the fields never change after construction.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class FragmentOrderDetailGeneralBinding implements ViewBinding {
  /**
   * The same view object that bind received; getRoot hands it back with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton clientClearBtn;

  @NonNull
  public final MaterialButton clientSelectBtn;

  @NonNull
  public final TextInputEditText clientTxt;

  /**
   * Declared as TextInputEditText despite the name, so only text-field APIs apply to it, not
   * MaterialButton ones; the lookup below casts to this type.
   */
  @NonNull
  public final TextInputEditText dateButton;

  /**
   * The only plain TextView in this binding; the other sixteen fields are MaterialButton or
   * TextInputEditText.
   */
  @NonNull
  public final TextView docTxt;

  @NonNull
  public final MaterialButton fileFolderClearBtn;

  @NonNull
  public final MaterialButton fileFolderSelectBtn;

  @NonNull
  public final TextInputEditText fileFolderTxt;

  @NonNull
  public final TextInputEditText jobTxt;

  @NonNull
  public final MaterialButton orderContactClear;

  @NonNull
  public final MaterialButton orderContactSelect;

  @NonNull
  public final TextInputEditText orderName;

  @NonNull
  public final MaterialButton projectClearBtn;

  @NonNull
  public final MaterialButton projectSelectBtn;

  @NonNull
  public final TextInputEditText projectTxt;

  @NonNull
  public final TextInputEditText quickTxt;

  /**
   * Like dateButton, this is a TextInputEditText, not a button type.
   */
  @NonNull
  public final TextInputEditText statusButton;

  /**
   * Private, so instances come only from bind, and only after all seventeen views have been found.
   */
  private FragmentOrderDetailGeneralBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton clientClearBtn, @NonNull MaterialButton clientSelectBtn,
      @NonNull TextInputEditText clientTxt, @NonNull TextInputEditText dateButton,
      @NonNull TextView docTxt, @NonNull MaterialButton fileFolderClearBtn,
      @NonNull MaterialButton fileFolderSelectBtn, @NonNull TextInputEditText fileFolderTxt,
      @NonNull TextInputEditText jobTxt, @NonNull MaterialButton orderContactClear,
      @NonNull MaterialButton orderContactSelect, @NonNull TextInputEditText orderName,
      @NonNull MaterialButton projectClearBtn, @NonNull MaterialButton projectSelectBtn,
      @NonNull TextInputEditText projectTxt, @NonNull TextInputEditText quickTxt,
      @NonNull TextInputEditText statusButton) {
    this.rootView = rootView;
    this.clientClearBtn = clientClearBtn;
    this.clientSelectBtn = clientSelectBtn;
    this.clientTxt = clientTxt;
    this.dateButton = dateButton;
    this.docTxt = docTxt;
    this.fileFolderClearBtn = fileFolderClearBtn;
    this.fileFolderSelectBtn = fileFolderSelectBtn;
    this.fileFolderTxt = fileFolderTxt;
    this.jobTxt = jobTxt;
    this.orderContactClear = orderContactClear;
    this.orderContactSelect = orderContactSelect;
    this.orderName = orderName;
    this.projectClearBtn = projectClearBtn;
    this.projectSelectBtn = projectSelectBtn;
    this.projectTxt = projectTxt;
    this.quickTxt = quickTxt;
    this.statusButton = statusButton;
  }

  /**
   * Returns the stored root as ScrollView, so callers can use ScrollView methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; with true, the inflater would return parent rather
    // than the ScrollView root, and bind would then look up children and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_detail_general, parent, false);
    if (attachToParent) {
      // Attaches after inflation instead. A null parent combined with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate; if attachToParent was true, root has already
    // been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, so a break leaves id pointing at exactly the
    // view that failed, and the lookups after it never run.
    missingId: {
      id = R.id.client_clear_btn;
      // findChildViewById returns null when no view with this id is found under rootView; that
      // null is the only failure this block tests, and it does not check that a view exists beyond
      // that.
      MaterialButton clientClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clientClearBtn == null) {
        break missingId;
      }

      id = R.id.client_select_btn;
      MaterialButton clientSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (clientSelectBtn == null) {
        break missingId;
      }

      id = R.id.client_txt;
      TextInputEditText clientTxt = ViewBindings.findChildViewById(rootView, id);
      if (clientTxt == null) {
        break missingId;
      }

      id = R.id.date_button;
      TextInputEditText dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.doc_txt;
      // Looked up as TextView, so any TextView subclass placed under this id satisfies the lookup.
      TextView docTxt = ViewBindings.findChildViewById(rootView, id);
      if (docTxt == null) {
        break missingId;
      }

      id = R.id.file_folder_clear_btn;
      MaterialButton fileFolderClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileFolderClearBtn == null) {
        break missingId;
      }

      id = R.id.file_folder_select_btn;
      MaterialButton fileFolderSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (fileFolderSelectBtn == null) {
        break missingId;
      }

      id = R.id.file_folder_txt;
      TextInputEditText fileFolderTxt = ViewBindings.findChildViewById(rootView, id);
      if (fileFolderTxt == null) {
        break missingId;
      }

      id = R.id.job_txt;
      TextInputEditText jobTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobTxt == null) {
        break missingId;
      }

      id = R.id.order_contact_clear;
      MaterialButton orderContactClear = ViewBindings.findChildViewById(rootView, id);
      if (orderContactClear == null) {
        break missingId;
      }

      id = R.id.order_contact_select;
      MaterialButton orderContactSelect = ViewBindings.findChildViewById(rootView, id);
      if (orderContactSelect == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextInputEditText orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.project_clear_btn;
      MaterialButton projectClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectClearBtn == null) {
        break missingId;
      }

      id = R.id.project_select_btn;
      MaterialButton projectSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (projectSelectBtn == null) {
        break missingId;
      }

      id = R.id.project_txt;
      TextInputEditText projectTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectTxt == null) {
        break missingId;
      }

      id = R.id.quick_txt;
      TextInputEditText quickTxt = ViewBindings.findChildViewById(rootView, id);
      if (quickTxt == null) {
        break missingId;
      }

      id = R.id.status_button;
      TextInputEditText statusButton = ViewBindings.findChildViewById(rootView, id);
      if (statusButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, even though all seventeen
      // children were found.
      return new FragmentOrderDetailGeneralBinding((ScrollView) rootView, clientClearBtn,
          clientSelectBtn, clientTxt, dateButton, docTxt, fileFolderClearBtn, fileFolderSelectBtn,
          fileFolderTxt, jobTxt, orderContactClear, orderContactSelect, orderName, projectClearBtn,
          projectSelectBtn, projectTxt, quickTxt, statusButton);
    }
    // Example: if every lookup through job_txt succeeds but order_contact_clear is absent, id
    // holds R.id.order_contact_clear. The exception message then carries that id's full resource
    // name, and the remaining lookups, from order_contact_select through status_button, are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
