/*
 * Wraps the tradeshow_search_show_dates layout, a LinearLayout with two TextInputEditText fields
 * exposed as btnStartDate and btnEndDate. bind finds both and throws naming the first one missing.
 * inflate builds the tree and passes it to bind.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class TradeshowSearchShowDatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText btnEndDate;

  @NonNull
  public final TextInputEditText btnStartDate;

  private TradeshowSearchShowDatesBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText btnEndDate, @NonNull TextInputEditText btnStartDate) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeshowSearchShowDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowSearchShowDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment follows through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tradeshow_search_show_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowSearchShowDatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The end date is looked up before the start date, so when both are absent the message names
      // btn_end_date.
      id = R.id.btn_end_date;
      TextInputEditText btnEndDate = ViewBindings.findChildViewById(rootView, R.id.btn_end_date);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      TextInputEditText btnStartDate = ViewBindings.findChildViewById(rootView, R.id.btn_start_date);
      if (btnStartDate == null) {
        break missingId;
      }

      // The root cast happens only once both fields are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new TradeshowSearchShowDatesBinding((LinearLayout) rootView, btnEndDate, btnStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
