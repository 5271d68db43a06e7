/*
 * Gives typed, non-null references to the seventeen child views of the
 * activity_recent_activity_filter layout, rooted at a LinearLayout. Callers get an instance only
 * through inflate or bind; both inflate overloads finish in bind. bind checks every child in a
 * fixed order and either returns a complete binding or throws, naming the first ID it could not
 * find. The radio buttons are exposed separately from their containers radioGroup and
 * radioGroupDates, so callers can work with a group or with a single button directly.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.LinearRadioGroup;

public final class ActivityRecentActivityFilterBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the inflated root to LinearLayout, so a
   * layout with a different root class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText client;

  @NonNull
  public final MaterialButton clientClear;

  @NonNull
  public final TextInputEditText fromPostedDate;

  @NonNull
  public final RadioButton radio7Days;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioDateRange;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as the app's own LinearRadioGroup, so the view under radio_group_dates must be that
   * class; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearRadioGroup radioGroupDates;

  @NonNull
  public final RadioButton radioOrders;

  @NonNull
  public final RadioButton radioPresentations;

  @NonNull
  public final RadioButton radioProducts;

  @NonNull
  public final RadioButton radioProjects;

  @NonNull
  public final RadioButton radioSupplier;

  @NonNull
  public final RadioButton radioVds;

  @NonNull
  public final TextInputEditText textSearch;

  @NonNull
  public final TextInputEditText toPostedDate;

  /**
   * Private; the only caller is bind, after all seventeen lookups have returned non-null views.
   */
  private ActivityRecentActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText client,
      @NonNull MaterialButton clientClear, @NonNull TextInputEditText fromPostedDate,
      @NonNull RadioButton radio7Days, @NonNull RadioButton radioAll,
      @NonNull RadioButton radioDateRange, @NonNull RadioGroup radioGroup,
      @NonNull LinearRadioGroup radioGroupDates, @NonNull RadioButton radioOrders,
      @NonNull RadioButton radioPresentations, @NonNull RadioButton radioProducts,
      @NonNull RadioButton radioProjects, @NonNull RadioButton radioSupplier,
      @NonNull RadioButton radioVds, @NonNull TextInputEditText textSearch,
      @NonNull TextInputEditText toPostedDate) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.client = client;
    this.clientClear = clientClear;
    this.fromPostedDate = fromPostedDate;
    this.radio7Days = radio7Days;
    this.radioAll = radioAll;
    this.radioDateRange = radioDateRange;
    this.radioGroup = radioGroup;
    this.radioGroupDates = radioGroupDates;
    this.radioOrders = radioOrders;
    this.radioPresentations = radioPresentations;
    this.radioProducts = radioProducts;
    this.radioProjects = radioProjects;
    this.radioSupplier = radioSupplier;
    this.radioVds = radioVds;
    this.textSearch = textSearch;
    this.toPostedDate = toPostedDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching, if
    // requested, happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_recent_activity_filter, parent, false);
    if (attachToParent) {
      // Called on parent without a null check, so passing attachToParent true with a null parent
      // fails at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentActivityFilterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name a missing view.
    int id;
    // A missing view breaks out of this block with id still set to that view's ID, so the code
    // after the block knows which lookup failed.
    missingId: {
      // Lookups run in alphabetical order of ID name, from actionbar through to_posted_date; if
      // several views are missing, only the first in this order is reported.
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.client;
      TextInputEditText client = ViewBindings.findChildViewById(rootView, id);
      if (client == null) {
        break missingId;
      }

      id = R.id.client_clear;
      MaterialButton clientClear = ViewBindings.findChildViewById(rootView, id);
      if (clientClear == null) {
        break missingId;
      }

      id = R.id.from_posted_date;
      TextInputEditText fromPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (fromPostedDate == null) {
        break missingId;
      }

      id = R.id.radio_7_days;
      RadioButton radio7Days = ViewBindings.findChildViewById(rootView, id);
      if (radio7Days == null) {
        break missingId;
      }

      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_date_range;
      RadioButton radioDateRange = ViewBindings.findChildViewById(rootView, id);
      if (radioDateRange == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Looked up after radio_group because the IDs are checked in name order, not because one
      // group depends on the other.
      id = R.id.radio_group_dates;
      LinearRadioGroup radioGroupDates = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupDates == null) {
        break missingId;
      }

      id = R.id.radio_orders;
      RadioButton radioOrders = ViewBindings.findChildViewById(rootView, id);
      if (radioOrders == null) {
        break missingId;
      }

      id = R.id.radio_presentations;
      RadioButton radioPresentations = ViewBindings.findChildViewById(rootView, id);
      if (radioPresentations == null) {
        break missingId;
      }

      id = R.id.radio_products;
      RadioButton radioProducts = ViewBindings.findChildViewById(rootView, id);
      if (radioProducts == null) {
        break missingId;
      }

      id = R.id.radio_projects;
      RadioButton radioProjects = ViewBindings.findChildViewById(rootView, id);
      if (radioProjects == null) {
        break missingId;
      }

      id = R.id.radio_supplier;
      RadioButton radioSupplier = ViewBindings.findChildViewById(rootView, id);
      if (radioSupplier == null) {
        break missingId;
      }

      id = R.id.radio_vds;
      RadioButton radioVds = ViewBindings.findChildViewById(rootView, id);
      if (radioVds == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextInputEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.to_posted_date;
      TextInputEditText toPostedDate = ViewBindings.findChildViewById(rootView, id);
      if (toPostedDate == null) {
        break missingId;
      }

      // Runs only when every lookup above succeeded, so each constructor argument is non-null.
      return new ActivityRecentActivityFilterBinding((LinearLayout) rootView, actionbar, client,
          clientClear, fromPostedDate, radio7Days, radioAll, radioDateRange, radioGroup,
          radioGroupDates, radioOrders, radioPresentations, radioProducts, radioProjects,
          radioSupplier, radioVds, textSearch, toPostedDate);
    }
    // Turns the failing ID into its package:id/entry name, for example a message ending in
    // id/radio_vds when every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
