/*
 * Binds the product_detail_warning layout, a LinearLayout root holding one warning TextView. bind
 * looks up textWarning by ID and uses the root itself as textWarningLayout, so that field and
 * getRoot() return the same view. If textWarning is missing, binding throws a NullPointerException
 * naming its ID.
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
 * Implementation of {@link ViewBinding} for the product_detail_warning layout.
 */
public final class ProductDetailWarningBinding implements ViewBinding {
  
  /**
   * The linear layout root.
   */
  private final LinearLayout rootView;

  /**
   * The warning text.
   */
  public final TextView textWarning;

  /**
   * The {@link LinearLayout} which contains the warning.
   */
  public final LinearLayout textWarningLayout;

  /**
   * bind passes the same LinearLayout as rootView and textWarningLayout.
   */
  private ProductDetailWarningBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView textWarning,
                                      @NonNull LinearLayout textWarningLayout) {
    this.rootView = rootView;
    this.textWarning = textWarning;
    this.textWarningLayout = textWarningLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailWarningBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.product_detail_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailWarningBinding bind(@NonNull View rootView) {
    int id;
    // Only the textWarning lookup can break out of this block, so the exception can only name that
    // ID.
    missingId: {
      id = R.id.textWarning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      // The root stands in directly for the warning container, with no lookup; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout textWarningLayout = (LinearLayout) rootView;

      return new ProductDetailWarningBinding((LinearLayout) rootView, textWarning,
          textWarningLayout);
    }
    // Reached only when textWarning was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
