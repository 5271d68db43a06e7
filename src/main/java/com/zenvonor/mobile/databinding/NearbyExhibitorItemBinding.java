/*
 * Binds the nearby_exhibitor_item layout, a ConstraintLayout root with a logo image, a
 * LinearLayout grouping text and image, a booth TextView and an exhibitor name TextView. inflate
 * hands the new root to bind, which resolves the four children in declaration order. It returns
 * the binding only when every one exists; the first absent one ends the search and is named in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class NearbyExhibitorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageExhibitorLogo;

  @NonNull
  public final LinearLayout textAndImage;

  @NonNull
  public final TextView textBooth;

  @NonNull
  public final TextView textExhibitorName;

  private NearbyExhibitorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageExhibitorLogo, @NonNull LinearLayout textAndImage,
      @NonNull TextView textBooth, @NonNull TextView textExhibitorName) {
    this.rootView = rootView;
    this.imageExhibitorLogo = imageExhibitorLogo;
    this.textAndImage = textAndImage;
    this.textBooth = textBooth;
    this.textExhibitorName = textExhibitorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyExhibitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyExhibitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater and applied through addView instead, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.nearby_exhibitor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyExhibitorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The IDs mix camelCase (imageExhibitorLogo) and snake_case (text_and_image), and the R
      // names must be used exactly as spelled.
      id = R.id.imageExhibitorLogo;
      ImageView imageExhibitorLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageExhibitorLogo == null) {
        break missingId;
      }

      id = R.id.text_and_image;
      LinearLayout textAndImage = ViewBindings.findChildViewById(rootView, id);
      if (textAndImage == null) {
        break missingId;
      }

      id = R.id.textBooth;
      TextView textBooth = ViewBindings.findChildViewById(rootView, id);
      if (textBooth == null) {
        break missingId;
      }

      id = R.id.textExhibitorName;
      TextView textExhibitorName = ViewBindings.findChildViewById(rootView, id);
      if (textExhibitorName == null) {
        break missingId;
      }

      return new NearbyExhibitorItemBinding((ConstraintLayout) rootView, imageExhibitorLogo,
          textAndImage, textBooth, textExhibitorName);
    }
    // Example: if textBooth alone were missing, the first two lookups succeed, id is
    // R.id.textBooth at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
