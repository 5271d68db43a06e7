/*
 * Binds the presentations_fab_menu layout, whose root is the app's FloatingActionMenu. It exposes
 * that root along with two FloatingActionButtonWithLabel children found by ID. inflate builds the
 * tree and optionally attaches it, then bind requires both children and throws with the missing
 * one's resource name if either is absent.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.FloatingActionButtonWithLabel;
import com.zenvonor.mobile.widget.FloatingActionMenu;

public final class PresentationsFabMenuBinding implements ViewBinding {
  @NonNull
  private final FloatingActionMenu rootView;

  @NonNull
  public final FloatingActionButtonWithLabel createNewPresentationDefaultTemplate;

  @NonNull
  public final FloatingActionButtonWithLabel createNewPresentationOtherTemplates;

  /**
   * Ends up as the same object as rootView, so this field and getRoot return one and the same
   * menu.
   */
  @NonNull
  public final FloatingActionMenu fabmenu;

  private PresentationsFabMenuBinding(@NonNull FloatingActionMenu rootView,
      @NonNull FloatingActionButtonWithLabel createNewPresentationDefaultTemplate,
      @NonNull FloatingActionButtonWithLabel createNewPresentationOtherTemplates,
      @NonNull FloatingActionMenu fabmenu) {
    this.rootView = rootView;
    this.createNewPresentationDefaultTemplate = createNewPresentationDefaultTemplate;
    this.createNewPresentationOtherTemplates = createNewPresentationOtherTemplates;
    this.fabmenu = fabmenu;
  }

  @Override
  @NonNull
  public FloatingActionMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static PresentationsFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresentationsFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the menu root rather than parent, so bind sees the
    // FloatingActionMenu.
    View root = inflater.inflate(R.layout.presentations_fab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresentationsFabMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never matches the root, so the menu itself cannot be looked up by ID; it
      // is taken by cast further down.
      id = R.id.create_new_presentation_default_template;
      FloatingActionButtonWithLabel createNewPresentationDefaultTemplate = ViewBindings.findChildViewById(rootView, id);
      if (createNewPresentationDefaultTemplate == null) {
        break missingId;
      }

      id = R.id.create_new_presentation_other_templates;
      FloatingActionButtonWithLabel createNewPresentationOtherTemplates = ViewBindings.findChildViewById(rootView, id);
      if (createNewPresentationOtherTemplates == null) {
        break missingId;
      }

      // The menu is the root view itself.
      FloatingActionMenu fabmenu = (FloatingActionMenu) rootView;

      // A root that is not a FloatingActionMenu throws ClassCastException here, after both
      // children were already found.
      return new PresentationsFabMenuBinding((FloatingActionMenu) rootView,
          createNewPresentationDefaultTemplate, createNewPresentationOtherTemplates, fabmenu);
    }
    // id is whichever of the two button IDs was last looked up, so if both are missing, only the
    // default-template one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
