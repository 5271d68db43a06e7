/*
 * Wraps the home_recent_activity layout, which has a CardView root, and holds a typed reference to
 * its single ImageButton child. inflate inflates the layout, attaches it to a parent if asked, and
 * calls bind. bind needs no labeled block because only one lookup can fail.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class HomeRecentActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton activityFilter;

  private HomeRecentActivityBinding(@NonNull CardView rootView,
      @NonNull ImageButton activityFilter) {
    this.rootView = rootView;
    this.activityFilter = activityFilter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_recent_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecentActivityBinding bind(@NonNull View rootView) {
    int id = R.id.activity_filter;
    ImageButton activityFilter = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup the missing case is handled inline: the id of activity_filter is
    // resolved to its name and reported in the exception.
    if (activityFilter == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a CardView throws ClassCastException here, not a missing-view error.
    return new HomeRecentActivityBinding((CardView) rootView, activityFilter);
  }
}
