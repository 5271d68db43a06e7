/*
 * Binds the product_project_cell layout, a ConstraintLayout root with a product image, an options
 * ImageButton and three TextViews for comment, date and name. bind looks up five children by ID in
 * a fixed order and exposes the root itself as productCellLayout, so that field and getRoot()
 * return the same view. The first child not found stops binding with a NullPointerException naming
 * its ID. Every constructed instance therefore holds only non-null views.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Implementation of {@link ViewBinding} for the product_project_cell layout.
 */
public final class ProductProjectCellBinding implements ViewBinding {
  
  /**
   * The {@link ConstraintLayout} root.
   */
  private final ConstraintLayout rootView;

  /**
   * The {@link ImageView} which contains the image of the product.
   */
  public final ImageView imageProduct;

  /**
   * The options {@link ImageButton}.
   */
  public final ImageButton options;

  /**
   * A {@link ConstraintLayout} which is used like a cell.
   */
  public final ConstraintLayout productCellLayout;

  /**
   * The comment of the product.
   */
  public final TextView textProductComment;

  /**
   * The date of the product.
   */
  public final TextView textProductDate;

  /**
   * The name of the product.
   */
  public final TextView textProductName;

  /**
   * Only bind calls this, and it passes the same ConstraintLayout as rootView and
   * productCellLayout.
   */
  private ProductProjectCellBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView imageProduct, @NonNull ImageButton options,
                                    @NonNull ConstraintLayout productCellLayout,
                                    @NonNull TextView textProductComment,
                                    @NonNull TextView textProductDate,
                                    @NonNull TextView textProductName) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.options = options;
    this.productCellLayout = productCellLayout;
    this.textProductComment = textProductComment;
    this.textProductDate = textProductDate;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductProjectCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied as layout params; use the
    // three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductProjectCellBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // attachToRoot is false, so inflate returns the cell root that bind needs. Attaching is done
    // manually and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_project_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductProjectCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID, so on a break id holds the first missing child. Example: if
    // imageProduct and options are found but textProductDate is not, the message names
    // textProductDate and textProductName is never looked up.
    missingId: {
      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so this step cannot break. A root that is
      // not a ConstraintLayout throws ClassCastException here, after the first two lookups have
      // succeeded.
      ConstraintLayout productCellLayout = (ConstraintLayout) rootView;

      id = R.id.textProductComment;
      TextView textProductComment = ViewBindings.findChildViewById(rootView, id);
      if (textProductComment == null) {
        break missingId;
      }

      id = R.id.textProductDate;
      TextView textProductDate = ViewBindings.findChildViewById(rootView, id);
      if (textProductDate == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field and refers to the same view as
      // productCellLayout.
      return new ProductProjectCellBinding((ConstraintLayout) rootView, imageProduct, options,
          productCellLayout, textProductComment, textProductDate, textProductName);
    }
    // getResourceName converts the failed integer ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
