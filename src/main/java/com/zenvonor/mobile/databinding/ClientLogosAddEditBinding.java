/*
 * Binds the client_logos_add_edit layout, whose root is a ScrollView, to typed references for six
 * required child views: two text input fields, an image view, an action menu view and two linear
 * layouts. The inflate overloads create the tree and pass its root to bind. bind finds the views
 * by ID and fails with a NullPointerException naming the first one it cannot find. The resulting
 * object holds only these references.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ActionMenuView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class ClientLogosAddEditBinding implements ViewBinding {
  /**
   * The scrolling root; getRoot returns it typed as ScrollView, which saves callers a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout actionMenuContainer;

  @NonNull
  public final ImageView currentImage;

  @NonNull
  public final ActionMenuView imageActionButtons;

  @NonNull
  public final LinearLayout imageInfo;

  @NonNull
  public final TextInputEditText logoName;

  @NonNull
  public final TextInputEditText textLogoNotes;

  private ClientLogosAddEditBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout actionMenuContainer, @NonNull ImageView currentImage,
      @NonNull ActionMenuView imageActionButtons, @NonNull LinearLayout imageInfo,
      @NonNull TextInputEditText logoName, @NonNull TextInputEditText textLogoNotes) {
    this.rootView = rootView;
    this.actionMenuContainer = actionMenuContainer;
    this.currentImage = currentImage;
    this.imageActionButtons = imageActionButtons;
    this.imageInfo = imageInfo;
    this.logoName = logoName;
    this.textLogoNotes = textLogoNotes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientLogosAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientLogosAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is done below so that
    // the returned view is the inflated root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.client_logos_add_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientLogosAddEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that was not found.
    missingId: {
      id = R.id.action_menu_container;
      LinearLayout actionMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionMenuContainer == null) {
        break missingId;
      }

      id = R.id.current_image;
      ImageView currentImage = ViewBindings.findChildViewById(rootView, id);
      if (currentImage == null) {
        break missingId;
      }

      id = R.id.image_action_buttons;
      ActionMenuView imageActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (imageActionButtons == null) {
        break missingId;
      }

      id = R.id.image_info;
      LinearLayout imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.logo_name;
      TextInputEditText logoName = ViewBindings.findChildViewById(rootView, id);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.text_logo_notes;
      TextInputEditText textLogoNotes = ViewBindings.findChildViewById(rootView, id);
      if (textLogoNotes == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the layout's root to
      // be a ScrollView.
      return new ClientLogosAddEditBinding((ScrollView) rootView, actionMenuContainer, currentImage,
          imageActionButtons, imageInfo, logoName, textLogoNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
