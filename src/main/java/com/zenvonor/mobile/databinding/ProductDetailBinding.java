/*
 * Finds the container views of the product detail screen under one root and binds each one with
 * its own binding class. Either path yields the complete binding: inflate() builds the
 * product_detail layout and passes its root to bind(), or bind() is called directly on an existing
 * view. bind() looks up the containers in a fixed order: bottom_list, description, fields, image,
 * nums, rating, table, title, warning. Each container is handed to its binding's bind() as soon as
 * it is found. The first container or nested view that is absent stops the process with a
 * NullPointerException naming that id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Holds the root view and one nested binding per container. Every field is final and set once by
 * the private constructor, so bind() is the only way to get an instance.
 */
public final class ProductDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProductDetailBottomListBinding bottomList;

  @NonNull
  public final ProductDetailDescriptionBinding description;

  @NonNull
  public final ProductDetailFieldsBinding fields;

  @NonNull
  public final ProductDetailImageBinding image;

  @NonNull
  public final ProductDetailItemNumAndSageCodeBinding nums;

  @NonNull
  public final ProductDetailRateBinding rating;

  @NonNull
  public final ProductDetailTableBinding table;

  @NonNull
  public final ProductDetailTitleBinding title;

  @NonNull
  public final ProductDetailWarningBinding warning;

  /**
   * Private, so only bind() can create an instance, and only after every nested binding has been
   * built.
   */
  private ProductDetailBinding(@NonNull View rootView,
      @NonNull ProductDetailBottomListBinding bottomList,
      @NonNull ProductDetailDescriptionBinding description,
      @NonNull ProductDetailFieldsBinding fields, @NonNull ProductDetailImageBinding image,
      @NonNull ProductDetailItemNumAndSageCodeBinding nums,
      @NonNull ProductDetailRateBinding rating, @NonNull ProductDetailTableBinding table,
      @NonNull ProductDetailTitleBinding title, @NonNull ProductDetailWarningBinding warning) {
    this.rootView = rootView;
    this.bottomList = bottomList;
    this.description = description;
    this.fields = fields;
    this.image = image;
    this.nums = nums;
    this.rating = rating;
    this.table = table;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without attaching it. Attaching here would make inflate return the parent rather than the
    // inflated root, and bind() would then search the wrong view.
    View root = inflater.inflate(R.layout.product_detail, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below. Because id was set
    // just before that lookup, the error names the view that was missing.
    missingId: {
      id = R.id.bottom_list;
      View bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }
      // The nested bind runs right away and can throw for a view missing inside bottom_list. Such
      // an error is reported before any later container such as warning is checked.
      ProductDetailBottomListBinding bindingBottomList = ProductDetailBottomListBinding.bind(bottomList);

      id = R.id.description;
      View description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      ProductDetailDescriptionBinding bindingDescription = ProductDetailDescriptionBinding.bind(description);

      id = R.id.fields;
      View fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }
      ProductDetailFieldsBinding bindingFields = ProductDetailFieldsBinding.bind(fields);

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      ProductDetailImageBinding bindingImage = ProductDetailImageBinding.bind(image);

      id = R.id.nums;
      View nums = ViewBindings.findChildViewById(rootView, id);
      if (nums == null) {
        break missingId;
      }
      // Works like the other containers. The type of this binding is taken from the nums view's
      // own layout.
      ProductDetailItemNumAndSageCodeBinding bindingNums = ProductDetailItemNumAndSageCodeBinding.bind(nums);

      id = R.id.rating;
      View rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }
      ProductDetailRateBinding bindingRating = ProductDetailRateBinding.bind(rating);

      id = R.id.table;
      View table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }
      ProductDetailTableBinding bindingTable = ProductDetailTableBinding.bind(table);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ProductDetailTitleBinding bindingTitle = ProductDetailTitleBinding.bind(title);

      id = R.id.warning;
      View warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }
      ProductDetailWarningBinding bindingWarning = ProductDetailWarningBinding.bind(warning);

      // Reached only when all nine containers were found and bound, which keeps every @NonNull
      // field non-null.
      return new ProductDetailBinding(rootView, bindingBottomList, bindingDescription, bindingFields,
          bindingImage, bindingNums, bindingRating, bindingTable, bindingTitle, bindingWarning);
    }
    // getResourceName returns the full name in the form package:id/entry. For example, a missing
    // description container produces a message that ends in id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
