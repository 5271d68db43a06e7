/*
 * Wraps the tradeshow_map_cell layout, a LinearLayout holding one image and one label, and exposes
 * both as fields. inflate builds the tree and hands it to bind. bind looks up the two children and
 * throws with the missing ID's resource name if either is absent; otherwise it builds the binding
 * around the cast root.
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

public final class TradeshowMapCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tradeshowMapImage;

  @NonNull
  public final TextView tradeshowMapLabel;

  private TradeshowMapCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tradeshowMapImage, @NonNull TextView tradeshowMapLabel) {
    this.rootView = rootView;
    this.tradeshowMapImage = tradeshowMapImage;
    this.tradeshowMapLabel = tradeshowMapLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeshowMapCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowMapCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation through addView, and parent only supplies layout params,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tradeshow_map_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowMapCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error after the block names the view that was not
      // found. If the image is missing, the label is never checked.
      id = R.id.tradeshow_map_image;
      ImageView tradeshowMapImage = ViewBindings.findChildViewById(rootView, R.id.tradeshow_map_image);
      if (tradeshowMapImage == null) {
        break missingId;
      }

      id = R.id.tradeshow_map_label;
      TextView tradeshowMapLabel = ViewBindings.findChildViewById(rootView, R.id.tradeshow_map_label);
      if (tradeshowMapLabel == null) {
        break missingId;
      }

      return new TradeshowMapCellBinding((LinearLayout) rootView, tradeshowMapImage,
          tradeshowMapLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
