/*
 * Wraps one row of the home_upcoming_tradeshows_row layout, whose root is a LinearLayout, and
 * holds an ImageView, a TextView and lytItem. lytItem is the root itself, not a child. The inflate
 * overloads produce the root and call bind. bind looks up imgIcon and txtName by id and reuses the
 * root for lytItem, throwing naming the first child id it cannot find.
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

public final class HomeUpcomingTradeshowsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Refers to the same LinearLayout object as rootView, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout lytItem;

  @NonNull
  public final TextView txtName;

  private HomeUpcomingTradeshowsRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout lytItem, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lytItem = lytItem;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUpcomingTradeshowsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUpcomingTradeshowsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below and only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_upcoming_tradeshows_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUpcomingTradeshowsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step cannot fail a lookup and id is not
      // reassigned. It still holds imgIcon until the txtName lookup overwrites it. A root of
      // another type throws ClassCastException here.
      LinearLayout lytItem = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      // If txtName is missing, id holds txtName at this break, so the exception names txtName.
      if (txtName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lytItem.
      return new HomeUpcomingTradeshowsRowBinding((LinearLayout) rootView, imgIcon, lytItem,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
