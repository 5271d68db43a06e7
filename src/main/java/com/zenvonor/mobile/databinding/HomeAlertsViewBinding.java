/*
 * Wraps a layout whose root is a CardView that also serves as the alertsview field, with a
 * LinearLayout and a Button as required children. bind casts the root, looks up the two children
 * in order, and throws naming whichever is absent first.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class HomeAlertsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final CardView alertsview;

  @NonNull
  public final LinearLayout alertsviewdetail;

  @NonNull
  public final Button clearAllAlerts;

  private HomeAlertsViewBinding(@NonNull CardView rootView, @NonNull CardView alertsview,
      @NonNull LinearLayout alertsviewdetail, @NonNull Button clearAllAlerts) {
    this.rootView = rootView;
    this.alertsview = alertsview;
    this.alertsviewdetail = alertsviewdetail;
    this.clearAllAlerts = clearAllAlerts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAlertsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAlertsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the CardView itself, as bind's cast requires.
    View root = inflater.inflate(R.layout.home_alerts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAlertsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // No id lookup is made for the root itself, so it can never be the reported missing view; a
      // root that is not a CardView throws ClassCastException here instead.
      CardView alertsview = (CardView) rootView;

      id = R.id.alertsviewdetail;
      LinearLayout alertsviewdetail = ViewBindings.findChildViewById(rootView, id);
      if (alertsviewdetail == null) {
        break missingId;
      }

      // clear_all_alerts is checked only after alertsviewdetail is found, so if both are absent
      // the message names alertsviewdetail.
      id = R.id.clear_all_alerts;
      Button clearAllAlerts = ViewBindings.findChildViewById(rootView, id);
      if (clearAllAlerts == null) {
        break missingId;
      }

      return new HomeAlertsViewBinding((CardView) rootView, alertsview, alertsviewdetail,
          clearAllAlerts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
