/*
 * Wraps the product_detail_description layout, a LinearLayout root that must contain a TextView
 * with the id textDescription. inflate() builds the layout and calls bind(). bind() either returns
 * the binding or throws a NullPointerException that names the missing id.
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

public final class ProductDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDescription;

  private ProductDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params. The root is attached with addView
    // afterwards, so the value passed to bind() is the inflated LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.product_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here always produces a message ending in
      // id/textDescription.
      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root is cast only after the child has been found. A root of another type therefore
      // fails with a ClassCastException, not with the missing-id message.
      return new ProductDetailDescriptionBinding((LinearLayout) rootView, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
