/*
 * Binds the bottom_exhibitor_tag layout, a RelativeLayout panel holding three MaterialButtons:
 * buttonAddFiles, buttonDeleteFiles and buttonShare. The inflate overloads build the root and pass
 * it to bind. bind uses the root itself as bottomPanel, looks up the three buttons by id, and
 * throws with the first missing id's resource name before any binding is made.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class BottomExhibitorTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, exposed under the panel's own name.
   */
  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final MaterialButton buttonAddFiles;

  @NonNull
  public final MaterialButton buttonDeleteFiles;

  @NonNull
  public final MaterialButton buttonShare;

  private BottomExhibitorTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomPanel, @NonNull MaterialButton buttonAddFiles,
      @NonNull MaterialButton buttonDeleteFiles, @NonNull MaterialButton buttonShare) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.buttonAddFiles = buttonAddFiles;
    this.buttonDeleteFiles = buttonDeleteFiles;
    this.buttonShare = buttonShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomExhibitorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomExhibitorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only sets layout params. The addView below attaches the view when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_exhibitor_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomExhibitorTagBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its resource id kept in id for the error below.
    int id;
    missingId: {
      // Taken before any id is set, since the panel is the root and needs no lookup. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout bottomPanel = (RelativeLayout) rootView;

      id = R.id.buttonAddFiles;
      MaterialButton buttonAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFiles == null) {
        break missingId;
      }

      id = R.id.buttonDeleteFiles;
      MaterialButton buttonDeleteFiles = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteFiles == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      return new BottomExhibitorTagBinding((RelativeLayout) rootView, bottomPanel, buttonAddFiles,
          buttonDeleteFiles, buttonShare);
    }
    // Buttons are checked in the order add, delete, share, so with buttonDeleteFiles and
    // buttonShare both absent the message names buttonDeleteFiles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
