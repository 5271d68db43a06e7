/*
 * Binds the chat_contact_cell layout, whose root is a LinearLayoutCompat, and exposes seven
 * children through public final fields. inflate builds the tree detached, optionally adds it to a
 * parent, and delegates to bind. bind checks last_seen, last_seen_layout, options, other_buttons,
 * photo_thumb, user_name and user_status in that order. It then either constructs the binding or
 * throws a NullPointerException naming the first id that had no matching view.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatContactCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView lastSeen;

  @NonNull
  public final LinearLayout lastSeenLayout;

  @NonNull
  public final ImageButton options;

  /**
   * Typed RelativeLayout here, so the other_buttons view in this layout must be a RelativeLayout
   * for bind's assignment to succeed.
   */
  @NonNull
  public final RelativeLayout otherButtons;

  @NonNull
  public final CircleImageView photoThumb;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userStatus;

  private ChatContactCellBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView lastSeen,
      @NonNull LinearLayout lastSeenLayout, @NonNull ImageButton options,
      @NonNull RelativeLayout otherButtons, @NonNull CircleImageView photoThumb,
      @NonNull TextView userName, @NonNull ImageView userStatus) {
    this.rootView = rootView;
    this.lastSeen = lastSeen;
    this.lastSeenLayout = lastSeenLayout;
    this.options = options;
    this.otherButtons = otherButtons;
    this.photoThumb = photoThumb;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContactCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned binding's root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatContactCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps the returned view the layout root; at this step a
    // non-null parent is used only for its layout parameters.
    View root = inflater.inflate(R.layout.chat_contact_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContactCellBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break jumps past the return to the error path with
    // that id still set. For example, a missing options view makes the message end in :id/options.
    missingId: {
      id = R.id.last_seen;
      TextView lastSeen = ViewBindings.findChildViewById(rootView, id);
      if (lastSeen == null) {
        break missingId;
      }

      id = R.id.last_seen_layout;
      LinearLayout lastSeenLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenLayout == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.other_buttons;
      RelativeLayout otherButtons = ViewBindings.findChildViewById(rootView, id);
      if (otherButtons == null) {
        break missingId;
      }

      id = R.id.photo_thumb;
      CircleImageView photoThumb = ViewBindings.findChildViewById(rootView, id);
      if (photoThumb == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_status;
      ImageView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ChatContactCellBinding((LinearLayoutCompat) rootView, lastSeen, lastSeenLayout,
          options, otherButtons, photoThumb, userName, userStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
