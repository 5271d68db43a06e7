/*
 * Wraps the home_products_list layout, which has a CardView root, and holds typed references to
 * four children: a RelativeLayout, a TextView, an ImageButton and a TableLayout. Each inflate
 * overload inflates the layout unattached, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up the children in a fixed order and stops at the first one that is
 * missing, naming it in the exception it throws. When every lookup succeeds, it returns an
 * instance whose fields point to views inside that one root.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class HomeProductsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btnHomeProductList;

  @NonNull
  public final TextView lblProductList;

  @NonNull
  public final ImageButton lblProductListImage;

  @NonNull
  public final TableLayout productListLayout;

  private HomeProductsListBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout btnHomeProductList, @NonNull TextView lblProductList,
      @NonNull ImageButton lblProductListImage, @NonNull TableLayout productListLayout) {
    this.rootView = rootView;
    this.btnHomeProductList = btnHomeProductList;
    this.lblProductList = lblProductList;
    this.lblProductListImage = lblProductListImage;
    this.productListLayout = productListLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the next line attaches by hand, so one path
    // covers both cases. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first break leaves the block. If
    // btnHomeProductList and lblProductList are both absent, only btnHomeProductList is reported.
    missingId: {
      id = R.id.btnHomeProductList;
      RelativeLayout btnHomeProductList = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeProductList == null) {
        break missingId;
      }

      id = R.id.lblProductList;
      TextView lblProductList = ViewBindings.findChildViewById(rootView, id);
      if (lblProductList == null) {
        break missingId;
      }

      id = R.id.lblProductListImage;
      ImageButton lblProductListImage = ViewBindings.findChildViewById(rootView, id);
      if (lblProductListImage == null) {
        break missingId;
      }

      id = R.id.productListLayout;
      TableLayout productListLayout = ViewBindings.findChildViewById(rootView, id);
      if (productListLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. Casting the root to CardView
      // throws ClassCastException for any other root type.
      return new HomeProductsListBinding((CardView) rootView, btnHomeProductList, lblProductList,
          lblProductListImage, productListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is a fixed prefix
    // followed by the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
