/*
 * Binds the catalog_list_cell layout: a LinearLayout root, also exposed as productCellLayout,
 * holding an ImageView and two TextViews, textProductName and textProductPrice. Either inflate
 * overload produces the root and passes it to bind, which looks up the image and the two labels by
 * id and builds the binding only when all three are found. A missing child ends the search and is
 * reported by its resource name in a NullPointerException.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class CatalogListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageProduct;

  /**
   * The same object as the root view.
   */
  @NonNull
  public final LinearLayout productCellLayout;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductPrice;

  private CatalogListCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageProduct, @NonNull LinearLayout productCellLayout,
      @NonNull TextView textProductName, @NonNull TextView textProductPrice) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.productCellLayout = productCellLayout;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attachment happens below when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogListCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its resource id kept in id for the error below.
    int id;
    missingId: {
      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // Unlike the other fields, this one needs no lookup, since the root itself is the cell
      // layout; it sits between the lookups but cannot break out.
      LinearLayout productCellLayout = (LinearLayout) rootView;

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.textProductPrice;
      TextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      return new CatalogListCellBinding((LinearLayout) rootView, imageProduct, productCellLayout,
          textProductName, textProductPrice);
    }
    // The order is imageProduct, textProductName, textProductPrice, so a cell lacking both the
    // image and the price reports imageProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
