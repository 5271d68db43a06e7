/*
 * Binds the supplier general information screen: a toolbar, a ListView of awards with its row
 * layout, and two included sections wrapped in their own bindings. Both inflate methods end in
 * bind, which looks up each view in order and builds the object only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class ActivitySupplierDetailGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  /**
   * A ListView, so its rows come from whatever adapter the caller sets; this binding holds only
   * the list view itself.
   */
  @NonNull
  public final ListView awards;

  @NonNull
  public final LinearLayout awardsLayout;

  @NonNull
  public final SupplierDetailGeneralInfoFieldsBinding fields;

  @NonNull
  public final SupplierDetailHeaderViewBinding header;

  private ActivitySupplierDetailGeneralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull ListView awards,
      @NonNull LinearLayout awardsLayout, @NonNull SupplierDetailGeneralInfoFieldsBinding fields,
      @NonNull SupplierDetailHeaderViewBinding header) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.awards = awards;
    this.awardsLayout = awardsLayout;
    this.fields = fields;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplierDetailGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplierDetailGeneralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_supplier_detail_general_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplierDetailGeneralInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.awards;
      // Expected as a ListView; a view of another type under this id fails with ClassCastException
      // instead of the missing-view path.
      ListView awards = ViewBindings.findChildViewById(rootView, id);
      if (awards == null) {
        break missingId;
      }

      id = R.id.awards_layout;
      LinearLayout awardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardsLayout == null) {
        break missingId;
      }

      id = R.id.fields;
      View fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }
      // The same R.id.fields id as on the main supplier detail screen, but bound here as
      // SupplierDetailGeneralInfoFieldsBinding, so the two fields members have different types.
      SupplierDetailGeneralInfoFieldsBinding binding_fields = SupplierDetailGeneralInfoFieldsBinding.bind(fields);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      SupplierDetailHeaderViewBinding binding_header = SupplierDetailHeaderViewBinding.bind(header);

      // The cast requires the root to be a LinearLayout, matching getRoot's return type.
      return new ActivitySupplierDetailGeneralInfoBinding((LinearLayout) rootView, actionbar, awards,
          awardsLayout, binding_fields, binding_header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
