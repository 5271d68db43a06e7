/*
 * Binds the whos_here_list_cell layout to public fields: two images, a nested LinearLayout and
 * three text views under a LinearLayout root. The root is also exposed through the public rootView
 * field. inflate builds the layout, optionally adds it to a parent, and passes the root to bind.
 * bind finds the six children by id in a fixed order and casts the root partway through. It throws
 * a NullPointerException naming the first missing id, so a returned binding holds no null views.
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

public final class WhosHereListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView imageThumbPic;

  @NonNull
  public final ImageView imageVisitorClock;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * bind sets this to the same object as rootView_, so it is the whole cell root, not a child
   * found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textVisitorName;

  @NonNull
  public final TextView textVisitorStatus;

  @NonNull
  public final TextView textVisitorSubtitle;

  private WhosHereListCellBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView imageThumbPic, @NonNull ImageView imageVisitorClock,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout rootView,
      @NonNull TextView textVisitorName, @NonNull TextView textVisitorStatus,
      @NonNull TextView textVisitorSubtitle) {
    this.rootView_ = rootView_;
    this.imageThumbPic = imageThumbPic;
    this.imageVisitorClock = imageVisitorClock;
    this.linearLayout1 = linearLayout1;
    this.rootView = rootView;
    this.textVisitorName = textVisitorName;
    this.textVisitorStatus = textVisitorStatus;
    this.textVisitorSubtitle = textVisitorSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView_;
  }

  @NonNull
  public static WhosHereListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhosHereListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView below attaches it only when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.whos_here_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhosHereListCellBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The order is imageThumbPic, imageVisitorClock, linearLayout1, then the three texts; if both
    // the clock image and textVisitorName are missing, only imageVisitorClock is named.
    missingId: {
      id = R.id.imageThumbPic;
      ImageView imageThumbPic = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbPic == null) {
        break missingId;
      }

      id = R.id.imageVisitorClock;
      ImageView imageVisitorClock = ViewBindings.findChildViewById(rootView, id);
      if (imageVisitorClock == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // No lookup is done here; the root itself is cast. Because this happens before the text
      // lookups, a non-LinearLayout root throws ClassCastException even when a later text view is
      // also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textVisitorName;
      TextView textVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (textVisitorName == null) {
        break missingId;
      }

      id = R.id.textVisitorStatus;
      TextView textVisitorStatus = ViewBindings.findChildViewById(rootView, id);
      if (textVisitorStatus == null) {
        break missingId;
      }

      id = R.id.textVisitorSubtitle;
      TextView textVisitorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textVisitorSubtitle == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root, once cast again and once as rootView_,
      // which is how both root fields end up equal.
      return new WhosHereListCellBinding((LinearLayout) rootView, imageThumbPic, imageVisitorClock,
          linearLayout1, rootView_, textVisitorName, textVisitorStatus, textVisitorSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
