/*
 * Wraps the education rating bar layout, which holds an SvgRatingBar and a title text inside a
 * LinearLayout root. The inflate overloads inflate the layout and call bind. bind finds the rating
 * bar and then the title by id, and throws naming whichever is missing first.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.SvgRatingBar;

public final class EducationRatingBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private EducationRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull SvgRatingBar ratingBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.education_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationRatingBarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return, and id still holds the id that failed.
    missingId: {
      id = R.id.rating_bar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EducationRatingBarBinding((LinearLayout) rootView, ratingBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
