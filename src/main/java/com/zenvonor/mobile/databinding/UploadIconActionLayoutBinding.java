/*
 * Holds typed references to the FrameLayout root of upload_icon_action_layout, an icon image and a
 * count text view inside it. inflate builds the tree and hands the root to bind, which requires
 * both children and throws, naming the first one it cannot find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class UploadIconActionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icoUploadContent;

  @NonNull
  public final TextView textNumUploadContent;

  private UploadIconActionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icoUploadContent, @NonNull TextView textNumUploadContent) {
    this.rootView = rootView;
    this.icoUploadContent = icoUploadContent;
    this.textNumUploadContent = textNumUploadContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadIconActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadIconActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root for bind; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_icon_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadIconActionLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This child is checked first, so if both children are absent the message names
      // icoUploadContent.
      id = R.id.icoUploadContent;
      ImageView icoUploadContent = ViewBindings.findChildViewById(rootView, id);
      if (icoUploadContent == null) {
        break missingId;
      }

      id = R.id.textNumUploadContent;
      TextView textNumUploadContent = ViewBindings.findChildViewById(rootView, id);
      if (textNumUploadContent == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after both children are found, so a root of another
      // type throws ClassCastException rather than the missing-view message.
      return new UploadIconActionLayoutBinding((FrameLayout) rootView, icoUploadContent,
          textNumUploadContent);
    }
    // id still holds the failed lookup's id; for example, a missing count view gives a message
    // ending in ":id/textNumUploadContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
