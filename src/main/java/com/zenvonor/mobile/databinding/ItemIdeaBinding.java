/*
 * Wraps the item_idea layout, whose root is a RelativeLayout, and holds two TextViews and an
 * ImageButton. The inflate overloads inflate the layout, optionally add it to a parent, and call
 * bind. bind looks up ideaDescription, ideaTitle and searchIcon in that order and throws naming
 * the first one that is missing. A returned instance holds all three children of that root.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ItemIdeaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ideaDescription;

  @NonNull
  public final TextView ideaTitle;

  @NonNull
  public final ImageButton searchIcon;

  private ItemIdeaBinding(@NonNull RelativeLayout rootView, @NonNull TextView ideaDescription,
      @NonNull TextView ideaTitle, @NonNull ImageButton searchIcon) {
    this.rootView = rootView;
    this.ideaDescription = ideaDescription;
    this.ideaTitle = ideaTitle;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; the next line does it only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // ideaDescription is looked up before ideaTitle, so if both are absent the exception names
      // ideaDescription.
      id = R.id.ideaDescription;
      TextView ideaDescription = ViewBindings.findChildViewById(rootView, id);
      if (ideaDescription == null) {
        break missingId;
      }

      id = R.id.ideaTitle;
      TextView ideaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ideaTitle == null) {
        break missingId;
      }

      // Example: if both text views are found but this button is missing, id holds searchIcon at
      // the break, and the message names searchIcon.
      id = R.id.searchIcon;
      ImageButton searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ItemIdeaBinding((RelativeLayout) rootView, ideaDescription, ideaTitle, searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
