/*
 * Binds a list item layout with two text views, a name and a description, under a LinearLayout
 * root. inflate hands the new view to bind. bind finds description_txt and then name_txt, and
 * builds the holder only if both are present. Otherwise it throws, naming the first missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ListitemArtworkFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final TextView nameTxt;

  private ListitemArtworkFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTxt, @NonNull TextView nameTxt) {
    this.rootView = rootView;
    this.descriptionTxt = descriptionTxt;
    this.nameTxt = nameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemArtworkFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemArtworkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only contributes layout params. The
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_artwork_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemArtworkFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      return new ListitemArtworkFileBinding((LinearLayout) rootView, descriptionTxt, nameTxt);
    }
    // If description_txt is present but name_txt is not, id still holds R.id.name_txt here and the
    // message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
