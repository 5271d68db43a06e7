/*
 * Binds the fragment_shipping_estimator layout, a ScrollView whose child with id fields is itself
 * bound through FragmentShippingEstimatorFieldsBinding, so the estimator's input views are reached
 * as fields.<view>. Both inflate overloads feed bind, which finds that child, binds it and wraps
 * both.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class FragmentShippingEstimatorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentShippingEstimatorFieldsBinding fields;

  private FragmentShippingEstimatorBinding(@NonNull ScrollView rootView,
      @NonNull FragmentShippingEstimatorFieldsBinding fields) {
    this.rootView = rootView;
    this.fields = fields;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShippingEstimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingEstimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back even when a parent is given, then
    // adds it by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shipping_estimator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingEstimatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fields;
      View fields = ViewBindings.findChildViewById(rootView, id);
      if (fields == null) {
        break missingId;
      }
      FragmentShippingEstimatorFieldsBinding binding_fields = FragmentShippingEstimatorFieldsBinding.bind(fields);

      return new FragmentShippingEstimatorBinding((ScrollView) rootView, binding_fields);
    }
    // Reached only when the fields child is absent; the id's resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
