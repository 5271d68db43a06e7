/*
 * Binds the tradeshow_badge_pickup layout, a LinearLayout holding several children: a barcode
 * image and its text, a logo, an expanded image, instruction text, a FrameLayout container, and an
 * included layout bound through AddToGooglewalletButtonBinding. bind checks the six plain children
 * by id, casts the root, then finds the included view and binds it with that class, so the nested
 * binding is built before this one. The root appears twice: the private rootView_ returned by
 * getRoot and the public rootView field hold the same LinearLayout object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class TradeshowBadgePickupBinding implements ViewBinding {
  /**
   * Private root behind getRoot; the trailing underscore keeps it apart from the public rootView
   * field, which holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView barcode;

  @NonNull
  public final TextView barcodeText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final ImageView logo;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found under save_to_gpay.
   */
  @NonNull
  public final AddToGooglewalletButtonBinding saveToGpay;

  private TradeshowBadgePickupBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView barcode, @NonNull TextView barcodeText, @NonNull FrameLayout container,
      @NonNull ImageView expandedImage, @NonNull TextView instructionsText,
      @NonNull ImageView logo, @NonNull LinearLayout rootView,
      @NonNull AddToGooglewalletButtonBinding saveToGpay) {
    this.rootView_ = rootView_;
    this.barcode = barcode;
    this.barcodeText = barcodeText;
    this.container = container;
    this.expandedImage = expandedImage;
    this.instructionsText = instructionsText;
    this.logo = logo;
    this.rootView = rootView;
    this.saveToGpay = saveToGpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TradeshowBadgePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeshowBadgePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.tradeshow_badge_pickup, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeshowBadgePickupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first missing view breaks out with id holding its id. For example, if expanded_image is
    // absent after barcode, barcode_text and container were found, the message names
    // expanded_image.
    missingId: {
      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcode_text;
      TextView barcodeText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeText == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      ImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast happens here, before save_to_gpay is looked up, so a root that is not a
      // LinearLayout throws ClassCastException even if that view exists.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.save_to_gpay;
      // Fetched as a plain View because it is the root of an included layout, which gets its own
      // binding.
      View saveToGpay = ViewBindings.findChildViewById(rootView, id);
      if (saveToGpay == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is, without passing through the name
      // lookup below.
      AddToGooglewalletButtonBinding binding_saveToGpay = AddToGooglewalletButtonBinding.bind(saveToGpay);

      // The first argument and rootView_ are the same object, filling both root fields.
      return new TradeshowBadgePickupBinding((LinearLayout) rootView, barcode, barcodeText,
          container, expandedImage, instructionsText, logo, rootView_, binding_saveToGpay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
