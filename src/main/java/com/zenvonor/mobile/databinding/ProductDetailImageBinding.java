/*
 * Binds the product_detail_image layout: a LinearLayout root containing an ImageView, a
 * RecyclerView and a TextView. inflate() creates the layout and passes its root to bind(). bind()
 * finds the three children in a fixed order, imageProduct, then images_gridview, then textNoImage,
 * and stops with a NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ProductDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageProduct;

  /**
   * Typed as RecyclerView. A view with the images_gridview id of any other class would fail its
   * assignment in bind() with a ClassCastException.
   */
  @NonNull
  public final RecyclerView imagesGridview;

  @NonNull
  public final TextView textNoImage;

  private ProductDetailImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageProduct,
      @NonNull RecyclerView imagesGridview, @NonNull TextView textNoImage) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.imagesGridview = imagesGridview;
    this.textNoImage = textNoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only, so bind() receives the inflated root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.product_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageProduct;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      // The id is images_gridview, while the field is named imagesGridview. The missing-id message
      // uses the resource name, id/images_gridview.
      id = R.id.images_gridview;
      RecyclerView imagesGridview = ViewBindings.findChildViewById(rootView, id);
      if (imagesGridview == null) {
        break missingId;
      }

      id = R.id.textNoImage;
      TextView textNoImage = ViewBindings.findChildViewById(rootView, id);
      if (textNoImage == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children were found. A wrongly typed root
      // is therefore found only when no child is missing.
      return new ProductDetailImageBinding((LinearLayout) rootView, imageProduct, imagesGridview,
          textNoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
