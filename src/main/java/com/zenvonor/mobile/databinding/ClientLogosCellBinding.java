/*
 * Binds the client_logos_cell layout, a LinearLayout holding two image views and a text view, to
 * typed references. Inflating goes through bind, which finds the three children by ID and throws
 * with the resource name of the first one missing. As a result, every field of a built instance
 * refers to a real view.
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

public final class ClientLogosCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imagePrimary;

  @NonNull
  public final TextView logoName;

  private ClientLogosCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLogo,
      @NonNull ImageView imagePrimary, @NonNull TextView logoName) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imagePrimary = imagePrimary;
    this.logoName = logoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientLogosCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientLogosCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but is not attached by the inflater.
    // addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.client_logos_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientLogosCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image_logo, image_primary, then logo_name; when several are absent, the earliest
    // in this order is the one reported.
    missingId: {
      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_primary;
      ImageView imagePrimary = ViewBindings.findChildViewById(rootView, id);
      if (imagePrimary == null) {
        break missingId;
      }

      id = R.id.logo_name;
      TextView logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      return new ClientLogosCellBinding((LinearLayout) rootView, imageLogo, imagePrimary, logoName);
    }
    // Turns the numeric ID left in id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
