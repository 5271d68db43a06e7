/*
 * Wraps the education review text layout, whose root is a TextInputLayout containing a
 * TextInputEditText. The inflate overloads inflate the layout and call bind. bind requires only
 * the edit text to be found by id. It exposes the root both through getRoot and as the
 * textReviewInput field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;

public final class EducationRatingTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText textReview;

  @NonNull
  public final TextInputLayout textReviewInput;

  /**
   * Private, so instances come only from bind.
   */
  private EducationRatingTextBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText textReview, @NonNull TextInputLayout textReviewInput) {
    this.rootView = rootView;
    this.textReview = textReview;
    this.textReviewInput = textReviewInput;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationRatingTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationRatingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.education_rating_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationRatingTextBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup that can break here is textReview, so any exception from this method names
    // that id.
    missingId: {
      id = R.id.textReview;
      TextInputEditText textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      // The input layout is the root itself, so it is a cast with no lookup. A root of another
      // type throws ClassCastException.
      TextInputLayout textReviewInput = (TextInputLayout) rootView;

      return new EducationRatingTextBinding((TextInputLayout) rootView, textReview,
          textReviewInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
