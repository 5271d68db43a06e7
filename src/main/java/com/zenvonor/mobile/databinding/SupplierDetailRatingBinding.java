/*
 * Wraps the supplier_detail_rating layout, giving typed references to its root LinearLayout and
 * six children: four SvgRatingBar widgets and two TextViews. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. Both routes end in bind,
 * which looks up every child by id, fails fast if any is absent, and otherwise builds the binding
 * through the private constructor.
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

public final class SupplierDetailRatingBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and exposed only through getRoot, typed as the
   * LinearLayout the layout's root must be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SvgRatingBar ratingAvgProd;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final SvgRatingBar ratingCustServ;

  @NonNull
  public final SvgRatingBar ratingDeliv;

  @NonNull
  public final TextView ratingLetter;

  @NonNull
  public final SvgRatingBar ratingProbRes;

  private SupplierDetailRatingBinding(@NonNull LinearLayout rootView,
      @NonNull SvgRatingBar ratingAvgProd, @NonNull TextView ratingCount,
      @NonNull SvgRatingBar ratingCustServ, @NonNull SvgRatingBar ratingDeliv,
      @NonNull TextView ratingLetter, @NonNull SvgRatingBar ratingProbRes) {
    this.rootView = rootView;
    this.ratingAvgProd = ratingAvgProd;
    this.ratingCount = ratingCount;
    this.ratingCustServ = ratingCustServ;
    this.ratingDeliv = ratingDeliv;
    this.ratingLetter = ratingLetter;
    this.ratingProbRes = ratingProbRes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupplierDetailRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupplierDetailRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still supplies layout params for the
    // root, and the call returns the layout's own root rather than the parent, which is the view
    // bind needs. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.supplier_detail_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupplierDetailRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still holds the missing view's id. The checks run in field order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.rating_avg_prod;
      SvgRatingBar ratingAvgProd = ViewBindings.findChildViewById(rootView, id);
      if (ratingAvgProd == null) {
        break missingId;
      }

      id = R.id.rating_count;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.rating_cust_serv;
      SvgRatingBar ratingCustServ = ViewBindings.findChildViewById(rootView, id);
      if (ratingCustServ == null) {
        break missingId;
      }

      id = R.id.rating_deliv;
      SvgRatingBar ratingDeliv = ViewBindings.findChildViewById(rootView, id);
      if (ratingDeliv == null) {
        break missingId;
      }

      id = R.id.rating_letter;
      TextView ratingLetter = ViewBindings.findChildViewById(rootView, id);
      if (ratingLetter == null) {
        break missingId;
      }

      id = R.id.rating_prob_res;
      SvgRatingBar ratingProbRes = ViewBindings.findChildViewById(rootView, id);
      if (ratingProbRes == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SupplierDetailRatingBinding((LinearLayout) rootView, ratingAvgProd, ratingCount,
          ratingCustServ, ratingDeliv, ratingLetter, ratingProbRes);
    }
    // Turns the numeric id into its resource name for the message; a missing rating_deliv view
    // gives a name ending in id/rating_deliv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
