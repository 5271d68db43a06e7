/*
 * Binds custom_share_bottom_sheet, whose NestedScrollView root contains four ShareSection widgets:
 * product, product image, social and website. inflate builds the tree and hands it to bind, which
 * resolves all four by id before constructing the binding. The result only holds those references.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.ShareSection;

public final class CustomShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShareSection product;

  @NonNull
  public final ShareSection productImage;

  @NonNull
  public final ShareSection social;

  @NonNull
  public final ShareSection website;

  private CustomShareBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull ShareSection product, @NonNull ShareSection productImage,
      @NonNull ShareSection social, @NonNull ShareSection website) {
    this.rootView = rootView;
    this.product = product;
    this.productImage = productImage;
    this.social = social;
    this.website = website;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; the manual addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomShareBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Sections are looked up in the order product, product_image, social, website; if
    // product_image and website are both absent, the exception names product_image.
    missingId: {
      id = R.id.product;
      ShareSection product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.product_image;
      ShareSection productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.social;
      ShareSection social = ViewBindings.findChildViewById(rootView, id);
      if (social == null) {
        break missingId;
      }

      id = R.id.website;
      ShareSection website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all four sections are found, so a wrong
      // root type shows up as ClassCastException rather than as a missing-id error.
      return new CustomShareBottomSheetBinding((NestedScrollView) rootView, product, productImage,
          social, website);
    }
    // getResourceName converts the stored int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
