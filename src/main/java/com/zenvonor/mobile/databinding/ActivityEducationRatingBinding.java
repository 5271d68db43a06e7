/*
 * Binds the views of the education rating layout to typed fields, so callers reach its toolbar,
 * the two rating containers, the title, the submit button and the switch without looking up ids.
 * Both inflate overloads build the view tree from R.layout.activity_education_rating and pass its
 * root to bind. bind looks up each required child by id and builds the holder only when every one
 * is found. Otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class ActivityEducationRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final LinearLayout educationRatingBars;

  @NonNull
  public final LinearLayout educationRatingTexts;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final SwitchCompat userSwitch;

  private ActivityEducationRatingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull LinearLayout educationRatingBars,
      @NonNull LinearLayout educationRatingTexts, @NonNull TextView ratingTitle,
      @NonNull MaterialButton submit, @NonNull SwitchCompat userSwitch) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.educationRatingBars = educationRatingBars;
    this.educationRatingTexts = educationRatingTexts;
    this.ratingTitle = ratingTitle;
    this.submit = submit;
    this.userSwitch = userSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEducationRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are generated and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEducationRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (false), and the view is added below instead, so this method
    // returns the layout root rather than the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_education_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEducationRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so on a break id names the view that failed. The
    // checks run in a fixed order, so if both ratingTitle and submit are absent, rating_title is
    // the one reported.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.education_rating_bars;
      LinearLayout educationRatingBars = ViewBindings.findChildViewById(rootView, id);
      if (educationRatingBars == null) {
        break missingId;
      }

      id = R.id.education_rating_texts;
      LinearLayout educationRatingTexts = ViewBindings.findChildViewById(rootView, id);
      if (educationRatingTexts == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.user_switch;
      SwitchCompat userSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userSwitch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type with a missing child reports the missing id rather than a ClassCastException.
      return new ActivityEducationRatingBinding((LinearLayout) rootView, actionbar,
          educationRatingBars, educationRatingTexts, ratingTitle, submit, userSwitch);
    }
    // getResourceName turns the integer id into its readable resource name, so the message shows
    // something like the name of submit instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
