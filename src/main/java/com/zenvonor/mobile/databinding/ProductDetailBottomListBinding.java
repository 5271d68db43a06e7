/*
 * Wraps the product_detail_bottom_list layout, whose root must be a CardView and which must
 * contain a ListView with the id listProdutDetail. Both inflate() overloads end in bind(), which
 * fails with a NullPointerException naming the id if the list is absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ProductDetailBottomListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ListView listProdutDetail;

  private ProductDetailBottomListBinding(@NonNull CardView rootView,
      @NonNull ListView listProdutDetail) {
    this.rootView = rootView;
    this.listProdutDetail = listProdutDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings. The parent only supplies layout params unless
    // attachToParent is true, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.product_detail_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBottomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ListView is found by searching under rootView. If a view with this id exists but is
      // not a ListView, the assignment throws a ClassCastException instead of reaching the
      // missing-id throw.
      id = R.id.listProdutDetail;
      ListView listProdutDetail = ViewBindings.findChildViewById(rootView, id);
      if (listProdutDetail == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing list is reported before a root that is not a
      // CardView fails the cast.
      return new ProductDetailBottomListBinding((CardView) rootView, listProdutDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
