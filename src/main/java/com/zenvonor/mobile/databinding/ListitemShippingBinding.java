/*
 * Wraps one shipment row so an adapter can fill the package number, description, date, carrier and
 * tracking texts and hook up the options button without repeated lookups. inflate creates the
 * listitem_shipping view and delegates to bind, and bind can also be called on a recycled row
 * view. bind checks the six children in alphabetical order of id name. It either returns a fully
 * populated binding or throws for the first one absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Binding for a project shipment row: package number, description, ship date, carrier,
 * tracking number and the options button.
 */
public final class ListitemShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carrier;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final TextView packageNum;

  @NonNull
  public final TextView tracking;

  /**
   * Argument order follows the field names alphabetically, and bind passes the views in that same
   * order.
   */
  private ListitemShippingBinding(@NonNull LinearLayout rootView, @NonNull TextView carrier,
      @NonNull TextView date, @NonNull TextView description, @NonNull ImageButton options,
      @NonNull TextView packageNum, @NonNull TextView tracking) {
    this.rootView = rootView;
    this.carrier = carrier;
    this.date = date;
    this.description = description;
    this.options = options;
    this.packageNum = packageNum;
    this.tracking = tracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemShippingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params, for callers that add the root to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_shipping, parent, false);
    // Precondition: a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemShippingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    // Example: in a layout lacking both options and tracking, carrier, date and description are
    // found, options fails first, and the exception names options, not tracking.
    missingId: {
      id = R.id.carrier;
      TextView carrier = ViewBindings.findChildViewById(rootView, id);
      if (carrier == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.package_num;
      TextView packageNum = ViewBindings.findChildViewById(rootView, id);
      if (packageNum == null) {
        break missingId;
      }

      id = R.id.tracking;
      TextView tracking = ViewBindings.findChildViewById(rootView, id);
      if (tracking == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ListitemShippingBinding((LinearLayout) rootView, carrier, date, description,
          options, packageNum, tracking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
