/*
 * Binds the client_header layout, a LinearLayout root holding one ImageView and one TextView, to
 * typed fields. The inflate overloads build the layout and call bind. bind requires both children,
 * checking imageClear first, and throws a NullPointerException naming the first absent id.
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

public final class ClientHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClear;

  @NonNull
  public final TextView textSearchCriteria;

  private ClientHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClear,
      @NonNull TextView textSearchCriteria) {
    this.rootView = rootView;
    this.imageClear = imageClear;
    this.textSearchCriteria = textSearchCriteria;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_header, parent, false);
    // A true attachToParent requires a non-null parent, and the view is added before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // A missing imageClear stops bind here, so an absent textSearchCriteria is reported only
      // when imageClear exists.
      id = R.id.imageClear;
      ImageView imageClear = ViewBindings.findChildViewById(rootView, id);
      if (imageClear == null) {
        break missingId;
      }

      id = R.id.textSearchCriteria;
      TextView textSearchCriteria = ViewBindings.findChildViewById(rootView, id);
      if (textSearchCriteria == null) {
        break missingId;
      }

      // Casts the root only after both children are found; a root that is not a LinearLayout then
      // throws ClassCastException.
      return new ClientHeaderBinding((LinearLayout) rootView, imageClear, textSearchCriteria);
    }
    // Reached only through a break; id holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
