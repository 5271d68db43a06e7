/*
 * Binds the exhibitor_select_dialog_singlechoice_with_image layout, whose root is a
 * CheckableRelativeLayout holding an ImageView and a CheckedTextView. Both child IDs are the
 * platform's android.R.id.icon and android.R.id.text1, not IDs defined by the app. inflate
 * delegates to bind, which checks icon and then text1 before building the binding, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.CheckableRelativeLayout;

public final class ExhibitorSelectDialogSinglechoiceWithImageBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CheckedTextView text1;

  private ExhibitorSelectDialogSinglechoiceWithImageBinding(
      @NonNull CheckableRelativeLayout rootView, @NonNull ImageView icon,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.icon = icon;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorSelectDialogSinglechoiceWithImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExhibitorSelectDialogSinglechoiceWithImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own root, which the cast in bind requires.
    View root = inflater.inflate(R.layout.exhibitor_select_dialog_singlechoice_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExhibitorSelectDialogSinglechoiceWithImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Platform IDs still resolve through getResourceName, so a missing icon is reported as
      // android:id/icon.
      id = android.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = android.R.id.text1;
      CheckedTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a CheckableRelativeLayout. Any other root type fails this cast with
      // ClassCastException, after both lookups have already succeeded.
      return new ExhibitorSelectDialogSinglechoiceWithImageBinding((CheckableRelativeLayout) rootView,
          icon, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
