/*
 * Binds the menu_drawer_row layout: a ConstraintLayout root holding a badge TextView, an icon
 * ImageView and a label TextView. inflate builds the layout and passes its root to bind. bind
 * looks up the three children in the order badge, icon, label and constructs the binding only if
 * all exist. Otherwise it throws NullPointerException naming the first missing ID.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class MenuDrawerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView menuDrawerBadge;

  @NonNull
  public final ImageView menuDrawerIcon;

  @NonNull
  public final TextView menuDrawerLabel;

  private MenuDrawerRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView menuDrawerBadge, @NonNull ImageView menuDrawerIcon,
      @NonNull TextView menuDrawerLabel) {
    this.rootView = rootView;
    this.menuDrawerBadge = menuDrawerBadge;
    this.menuDrawerIcon = menuDrawerIcon;
    this.menuDrawerLabel = menuDrawerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDrawerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDrawerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; addView below does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_drawer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDrawerRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.menu_drawer_badge;
      // Setting id before each lookup is what lets the throw below name the right view. A view
      // with the badge ID but of another type throws ClassCastException instead.
      TextView menuDrawerBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerBadge == null) {
        break missingId;
      }

      id = R.id.menu_drawer_icon;
      ImageView menuDrawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerIcon == null) {
        break missingId;
      }

      id = R.id.menu_drawer_label;
      TextView menuDrawerLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuDrawerLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new MenuDrawerRowBinding((ConstraintLayout) rootView, menuDrawerBadge, menuDrawerIcon,
          menuDrawerLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
