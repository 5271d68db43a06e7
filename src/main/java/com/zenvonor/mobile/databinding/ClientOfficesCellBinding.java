/*
 * Holds direct references to the five child views of the client_offices_cell layout, so callers
 * read fields instead of searching the view tree again. Each inflate overload inflates that layout
 * and passes the root to bind. bind looks up every child by id, throws if one is absent, and
 * builds the binding. getRoot returns the LinearLayout root, which is what a caller adds to its
 * container.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClientOfficesCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageLogo;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  private ClientOfficesCellBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageLogo, @NonNull ImageView imgStar, @NonNull TextView textCity,
      @NonNull TextView textName, @NonNull TextView textPhone) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.imgStar = imgStar;
    this.textCity = textCity;
    this.textName = textName;
    this.textPhone = textPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientOfficesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientOfficesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.client_offices_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientOfficesCellBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id naming the
    // first missing view. The order is image_logo, img_star, textCity, textName, textPhone.
    missingId: {
      id = R.id.image_logo;
      // findChildViewById searches only the views below rootView, so the root itself can never
      // match one of these ids.
      CircleImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ClientOfficesCellBinding((LinearLayout) rootView, imageLogo, imgStar, textCity,
          textName, textPhone);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view the layout lacks instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
