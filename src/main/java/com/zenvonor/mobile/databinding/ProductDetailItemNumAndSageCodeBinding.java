/*
 * Binds the product_detail_item_num_and_sage_code layout to typed fields. inflate builds the view
 * tree, and bind looks up four required children by ID and passes them, with the root cast to
 * LinearLayout, to the private constructor. Callers then read the public fields and use getRoot()
 * as the view to display. If any child is missing, binding stops with a NullPointerException that
 * names the missing ID, so every constructed instance holds four non-null views.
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

/**
 * Implementation of {@link ViewBinding} for the product_detail_item_num_and_sage_code layout.
 */
public final class ProductDetailItemNumAndSageCodeBinding implements ViewBinding {
  
  /**
   * The linear layout root.
   */
  private final LinearLayout rootView;

  /**
   * The item number for the product.
   */
  public final TextView textItemNumber;

  /**
   * The {@link LinearLayout} holding the item number.
   */
  public final LinearLayout textItemNumberLayout;

  /**
   * The sage product code.
   */
  public final TextView textSageProductCode;

  /**
   * The {@link LinearLayout} holding the sage product code.
   */
  public final LinearLayout textSageProductCodeLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ProductDetailItemNumAndSageCodeBinding(@NonNull LinearLayout rootView,
                                                 @NonNull TextView textItemNumber,
                                                 @NonNull LinearLayout textItemNumberLayout,
                                                 @NonNull TextView textSageProductCode,
                                                 @NonNull LinearLayout textSageProductCodeLayout) {
    this.rootView = rootView;
    this.textItemNumber = textItemNumber;
    this.textItemNumberLayout = textItemNumberLayout;
    this.textSageProductCode = textSageProductCode;
    this.textSageProductCodeLayout = textSageProductCodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailItemNumAndSageCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies no container layout params to the root's layout_
    // attributes; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailItemNumAndSageCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not parent. When
    // attachToParent is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_item_num_and_sage_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailItemNumAndSageCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first view not found. Example: if
    // textItemNumber is found but textItemNumberLayout is not, id holds R.id.textItemNumberLayout
    // and the later lookups are skipped.
    missingId: {
      id = R.id.textItemNumber;
      TextView textItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (textItemNumber == null) {
        break missingId;
      }

      id = R.id.textItemNumberLayout;
      LinearLayout textItemNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (textItemNumberLayout == null) {
        break missingId;
      }

      id = R.id.textSageProductCode;
      TextView textSageProductCode = ViewBindings.findChildViewById(rootView, id);
      if (textSageProductCode == null) {
        break missingId;
      }

      id = R.id.textSageProductCodeLayout;
      LinearLayout textSageProductCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSageProductCodeLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ProductDetailItemNumAndSageCodeBinding((LinearLayout) rootView, textItemNumber,
          textItemNumberLayout, textSageProductCode, textSageProductCodeLayout);
    }
    // getResourceName turns the failed integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
