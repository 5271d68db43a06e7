/*
 * Holds typed references to the image, name and options views of a listitem_presentation_item row.
 * inflate creates the row and then calls bind, and bind can also wrap a root inflated elsewhere.
 * bind throws when any of the three views is absent, so a built instance has no null field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Binding for a presentation item row: main image, display name and options button.
 */
public final class ListitemPresentationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton options;

  private ListitemPresentationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull ImageButton options) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.options = options;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPresentationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes yield no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPresentationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_presentation_item, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPresentationItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    // If name is missing, the break comes with id at R.id.name and options is never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException on any other type.
      return new ListitemPresentationItemBinding((LinearLayout) rootView, image, name, options);
    }
    // The message carries the package:id/entry name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
