/*
 * Binds the current_location_button layout, whose RelativeLayout root holds one required
 * ImageView. inflate creates the tree and delegates to bind. bind finds current_location_point
 * among the root's children, or throws a NullPointerException carrying that id's resource name.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class CurrentLocationButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView currentLocationPoint;

  private CurrentLocationButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView currentLocationPoint) {
    this.rootView = rootView;
    this.currentLocationPoint = currentLocationPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; when attachToParent is true the view is added
    // explicitly, so parent cannot be null then.
    View root = inflater.inflate(R.layout.current_location_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentLocationButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single required child, current_location_point is the only id this block can report.
    missingId: {
      id = R.id.current_location_point;
      ImageView currentLocationPoint = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationPoint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new CurrentLocationButtonBinding((RelativeLayout) rootView, currentLocationPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
