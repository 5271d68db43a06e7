/*
 * Wraps the education filter screen layout and gives typed references to its toolbar, six text
 * inputs, scroll view and checkbox. Either inflate overload inflates the layout and hands the
 * result to bind. bind can also be called directly on a view already inflated from that layout.
 * bind looks up each required child by id in a fixed order and throws at the first one that is
 * absent, so every public field is non-null once an instance exists.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class EducationFilterActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot. bind casts it to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final TextInputEditText btnEducationSpeaker;

  @NonNull
  public final TextInputEditText btnEducationTrack;

  @NonNull
  public final TextInputEditText btnEndDate;

  @NonNull
  public final TextInputEditText btnEndTime;

  @NonNull
  public final TextInputEditText btnStartDate;

  @NonNull
  public final TextInputEditText btnStartTime;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final CheckBox showOnlyAttended;

  /**
   * Private, so every instance comes from bind, which has already rejected any null argument.
   */
  private EducationFilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull TextInputEditText btnEducationSpeaker,
      @NonNull TextInputEditText btnEducationTrack, @NonNull TextInputEditText btnEndDate,
      @NonNull TextInputEditText btnEndTime, @NonNull TextInputEditText btnStartDate,
      @NonNull TextInputEditText btnStartTime, @NonNull ScrollView scrollView2,
      @NonNull CheckBox showOnlyAttended) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.btnEducationSpeaker = btnEducationSpeaker;
    this.btnEducationTrack = btnEducationTrack;
    this.btnEndDate = btnEndDate;
    this.btnEndTime = btnEndTime;
    this.btnStartDate = btnStartDate;
    this.btnStartTime = btnStartTime;
    this.scrollView2 = scrollView2;
    this.showOnlyAttended = showOnlyAttended;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params for the root
    // from parent. The add is done separately below.
    View root = inflater.inflate(R.layout.education_filter_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationFilterActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.btn_education_speaker;
      TextInputEditText btnEducationSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnEducationSpeaker == null) {
        break missingId;
      }

      id = R.id.btn_education_track;
      TextInputEditText btnEducationTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnEducationTrack == null) {
        break missingId;
      }

      id = R.id.btn_end_date;
      TextInputEditText btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btn_end_time;
      TextInputEditText btnEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btn_start_date;
      TextInputEditText btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      TextInputEditText btnStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.show_only_attended;
      CheckBox showOnlyAttended = ViewBindings.findChildViewById(rootView, id);
      if (showOnlyAttended == null) {
        break missingId;
      }

      return new EducationFilterActivityBinding((LinearLayout) rootView, actionbar,
          btnEducationSpeaker, btnEducationTrack, btnEndDate, btnEndTime, btnStartDate,
          btnStartTime, scrollView2, showOnlyAttended);
    }
    // For example, if the first four lookups succeed and btn_end_date is absent, id holds
    // R.id.btn_end_date. The message then ends with the full resource name in
    // package:id/btn_end_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
