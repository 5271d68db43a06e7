/*
 * Wraps the chat_attach_options_layout view tree in an object holding its LinearLayout root and
 * five LinearLayout children as final fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks each child up by id in a fixed order. It then either hands all six views to the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class ChatAttachOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFile;

  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final LinearLayout addPhoto;

  @NonNull
  public final LinearLayout addProductSearch;

  @NonNull
  public final LinearLayout addVideo;

  private ChatAttachOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFile, @NonNull LinearLayout addImage,
      @NonNull LinearLayout addPhoto, @NonNull LinearLayout addProductSearch,
      @NonNull LinearLayout addVideo) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.addImage = addImage;
    this.addPhoto = addPhoto;
    this.addProductSearch = addProductSearch;
    this.addVideo = addVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs. A non-null parent still supplies layout parameters, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.chat_attach_options_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that failed; if
      // add_file resolves but add_image does not, the thrown message ends in :id/add_image.
      id = R.id.add_file;
      LinearLayout addFile = ViewBindings.findChildViewById(rootView, id);
      if (addFile == null) {
        break missingId;
      }

      id = R.id.add_image;
      LinearLayout addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.add_photo;
      LinearLayout addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.add_product_search;
      LinearLayout addProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (addProductSearch == null) {
        break missingId;
      }

      id = R.id.add_video;
      LinearLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type makes this cast throw ClassCastException.
      return new ChatAttachOptionsLayoutBinding((LinearLayout) rootView, addFile, addImage,
          addPhoto, addProductSearch, addVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
