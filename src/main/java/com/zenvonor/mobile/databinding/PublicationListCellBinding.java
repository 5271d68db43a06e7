/*
 * Binds the publication_list_cell layout, a LinearLayout root holding a status text, a thumbnail
 * image, an author text and a title text, to typed fields. Both inflate overloads inflate without
 * attaching and then pass the root to bind. bind resolves the four children in order and builds
 * the instance only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class PublicationListCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view carrying R.id.imagePlublicationNew must be a TextView or a
   * subclass of it. Any other class fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView imagePlublicationNew;

  @NonNull
  public final ImageView imageThumbPic;

  @NonNull
  public final TextView textPublicationAuthor;

  @NonNull
  public final TextView textPublicationTitle;

  private PublicationListCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView imagePlublicationNew, @NonNull ImageView imageThumbPic,
      @NonNull TextView textPublicationAuthor, @NonNull TextView textPublicationTitle) {
    this.rootView = rootView;
    this.imagePlublicationNew = imagePlublicationNew;
    this.imageThumbPic = imageThumbPic;
    this.textPublicationAuthor = textPublicationAuthor;
    this.textPublicationTitle = textPublicationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicationListCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the cell root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicationListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the cell root, not the parent. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.publication_list_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicationListCellBinding bind(@NonNull View rootView) {
    int id;
    // A missing child view breaks out of this block with its id left in id.
    missingId: {
      // The order of these checks fixes which id the exception names: with the thumbnail and title
      // both absent, imageThumbPic is reported.
      id = R.id.imagePlublicationNew;
      TextView imagePlublicationNew = ViewBindings.findChildViewById(rootView, id);
      if (imagePlublicationNew == null) {
        break missingId;
      }

      id = R.id.imageThumbPic;
      ImageView imageThumbPic = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbPic == null) {
        break missingId;
      }

      id = R.id.textPublicationAuthor;
      TextView textPublicationAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textPublicationAuthor == null) {
        break missingId;
      }

      id = R.id.textPublicationTitle;
      TextView textPublicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPublicationTitle == null) {
        break missingId;
      }

      // The cast comes after all four lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PublicationListCellBinding((LinearLayout) rootView, imagePlublicationNew,
          imageThumbPic, textPublicationAuthor, textPublicationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
