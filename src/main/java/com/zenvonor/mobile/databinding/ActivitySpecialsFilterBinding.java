/*
 * Binds the activity_specials_filter layout, giving typed access to its toolbar, six
 * TextInputEditText fields and one CheckBox under a LinearLayout root. Callers get a binding from
 * inflate, which creates the view tree, or from bind on a tree they already have. bind resolves
 * all eight children in alphabetical order of ID name. It returns the binding only if every child
 * is present; otherwise it throws, naming the first ID that was missing.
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
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ActivitySpecialsFilterBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, and its LinearLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText expirationDate;

  @NonNull
  public final CheckBox filterCanadianSuppliersCheckbox;

  @NonNull
  public final TextInputEditText filterPrefGroups;

  @NonNull
  public final TextInputEditText fromPostedDate;

  @NonNull
  public final TextInputEditText keywords;

  @NonNull
  public final TextInputEditText toPostedDate;

  @NonNull
  public final TextInputEditText type;

  /**
   * Private, so every instance is produced by bind with eight views already checked for null.
   */
  private ActivitySpecialsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText expirationDate,
      @NonNull CheckBox filterCanadianSuppliersCheckbox,
      @NonNull TextInputEditText filterPrefGroups, @NonNull TextInputEditText fromPostedDate,
      @NonNull TextInputEditText keywords, @NonNull TextInputEditText toPostedDate,
      @NonNull TextInputEditText type) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.expirationDate = expirationDate;
    this.filterCanadianSuppliersCheckbox = filterCanadianSuppliersCheckbox;
    this.filterPrefGroups = filterPrefGroups;
    this.fromPostedDate = fromPostedDate;
    this.keywords = keywords;
    this.toPostedDate = toPostedDate;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_specials_filter, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a null parent with attachToParent true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialsFilterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name a missing view.
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves it
    // pointing at the missing view.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextInputEditText expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      // A view of a class other than CheckBox under this ID makes the assignment throw
      // ClassCastException rather than reach the missing-view path.
      id = R.id.filter_canadian_suppliers_checkbox;
      CheckBox filterCanadianSuppliersCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCanadianSuppliersCheckbox == null) {
        break missingId;
      }

      id = R.id.filter_pref_groups;
      TextInputEditText filterPrefGroups = ViewBindings.findChildViewById(rootView, id);
      if (filterPrefGroups == null) {
        break missingId;
      }

      id = R.id.from_posted_date;
      TextInputEditText fromPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (fromPostedDate == null) {
        break missingId;
      }

      id = R.id.keywords;
      TextInputEditText keywords = ViewBindings.findChildViewById(rootView, id);
      if (keywords == null) {
        break missingId;
      }

      id = R.id.to_posted_date;
      TextInputEditText toPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (toPostedDate == null) {
        break missingId;
      }

      id = R.id.type;
      TextInputEditText type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all eight views were found, so every argument is non-null.
      return new ActivitySpecialsFilterBinding((LinearLayout) rootView, actionbar, expirationDate,
          filterCanadianSuppliersCheckbox, filterPrefGroups, fromPostedDate, keywords, toPostedDate,
          type);
    }
    // getResourceName gives the package:id/entry form. For example, if all views up to keywords
    // are found but to_posted_date is missing, the message ends in id/to_posted_date and type is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
