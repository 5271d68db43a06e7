/*
 * Binds the floorplan_web_view layout: a toolbar, two image views, a RelativeLayout, a message
 * TextView and a WebView under a LinearLayout root. inflate creates the tree and hands it to bind.
 * bind finds the six children in order and builds the binding, or throws with the name of the
 * first missing id. The root is kept in two fields, the private root returned by getRoot and the
 * public rootView, and both hold the same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvonor.mobile.R;

public final class FloorplanWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final ImageView centerInCurrentLocation;

  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final ImageView mapLegend;

  @NonNull
  public final TextView messageTextview;

  /**
   * Same LinearLayout as the private root field, because bind passes the one cast root to both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webViewFloorPlan;

  private FloorplanWebViewBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar actionbar,
      @NonNull ImageView centerInCurrentLocation, @NonNull RelativeLayout coordinator,
      @NonNull ImageView mapLegend, @NonNull TextView messageTextview,
      @NonNull LinearLayout rootView, @NonNull WebView webViewFloorPlan) {
    this.root = root;
    this.actionbar = actionbar;
    this.centerInCurrentLocation = centerInCurrentLocation;
    this.coordinator = coordinator;
    this.mapLegend = mapLegend;
    this.messageTextview = messageTextview;
    this.rootView = rootView;
    this.webViewFloorPlan = webViewFloorPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloorplanWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches via addView only when asked; a null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FloorplanWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floorplan_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloorplanWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id keeps the value of that lookup so the error below
    // names it.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.center_in_current_location;
      ImageView centerInCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (centerInCurrentLocation == null) {
        break missingId;
      }

      id = R.id.coordinator;
      RelativeLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.map_legend;
      ImageView mapLegend = ViewBindings.findChildViewById(rootView, id);
      if (mapLegend == null) {
        break missingId;
      }

      id = R.id.message_textview;
      TextView messageTextview = ViewBindings.findChildViewById(rootView, id);
      if (messageTextview == null) {
        break missingId;
      }

      // The passed-in view is cast, not searched; this happens before the WebView lookup, so a
      // root of the wrong type throws ClassCastException even if webViewFloorPlan is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.webViewFloorPlan;
      WebView webViewFloorPlan = ViewBindings.findChildViewById(rootView, id);
      if (webViewFloorPlan == null) {
        break missingId;
      }

      return new FloorplanWebViewBinding((LinearLayout) rootView, actionbar,
          centerInCurrentLocation, coordinator, mapLegend, messageTextview, rootView_,
          webViewFloorPlan);
    }
    // For example, a missing WebView yields a message ending in package:id/webViewFloorPlan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
