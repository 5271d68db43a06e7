/*
 * Binds the chat_cell layout: a ConstraintLayout root and twelve children, kept in public final
 * fields. The children are text views, linear and frame layouts, image views, an image button and
 * a CircleImageView. The inflate overloads create the tree and call bind, which resolves the
 * twelve ids in a fixed order inside a labeled block. bind returns a binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException carrying the resource name of the
 * first absent view. Callers then reach each view through its field and the root through getRoot.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatLastMessage;

  @NonNull
  public final LinearLayout firstLine;

  @NonNull
  public final TextView isTyping;

  @NonNull
  public final LinearLayout isTypingLayout;

  @NonNull
  public final TextView lastSeen;

  @NonNull
  public final ImageView newMessage;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final FrameLayout otherButtons;

  /**
   * Typed as the de.hdodenhof CircleImageView; the view found under photo_thumb must be that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView photoThumb;

  @NonNull
  public final LinearLayout secondLine;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userStatus;

  /**
   * Stores each argument as given with no checks of its own; the non-null guarantee comes from
   * bind having rejected every missing view.
   */
  private ChatCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatLastMessage, @NonNull LinearLayout firstLine,
      @NonNull TextView isTyping, @NonNull LinearLayout isTypingLayout,
      @NonNull TextView lastSeen, @NonNull ImageView newMessage, @NonNull ImageButton options,
      @NonNull FrameLayout otherButtons, @NonNull CircleImageView photoThumb,
      @NonNull LinearLayout secondLine, @NonNull TextView userName, @NonNull ImageView userStatus) {
    this.rootView = rootView;
    this.chatLastMessage = chatLastMessage;
    this.firstLine = firstLine;
    this.isTyping = isTyping;
    this.isTypingLayout = isTypingLayout;
    this.lastSeen = lastSeen;
    this.newMessage = newMessage;
    this.options = options;
    this.otherButtons = otherButtons;
    this.photoThumb = photoThumb;
    this.secondLine = secondLine;
    this.userName = userName;
    this.userStatus = userStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the chat_cell root itself; were it true, inflate
    // would return parent and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.chat_cell, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCellBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view just looked up, so the order below decides which id is
    // reported when several are missing; with both is_typing and user_status absent, is_typing is
    // named.
    missingId: {
      id = R.id.chat_last_message;
      TextView chatLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatLastMessage == null) {
        break missingId;
      }

      id = R.id.first_line;
      LinearLayout firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.is_typing;
      TextView isTyping = ViewBindings.findChildViewById(rootView, id);
      if (isTyping == null) {
        break missingId;
      }

      id = R.id.is_typing_layout;
      LinearLayout isTypingLayout = ViewBindings.findChildViewById(rootView, id);
      if (isTypingLayout == null) {
        break missingId;
      }

      id = R.id.last_seen;
      TextView lastSeen = ViewBindings.findChildViewById(rootView, id);
      if (lastSeen == null) {
        break missingId;
      }

      id = R.id.new_message;
      ImageView newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.other_buttons;
      FrameLayout otherButtons = ViewBindings.findChildViewById(rootView, id);
      if (otherButtons == null) {
        break missingId;
      }

      id = R.id.photo_thumb;
      CircleImageView photoThumb = ViewBindings.findChildViewById(rootView, id);
      if (photoThumb == null) {
        break missingId;
      }

      id = R.id.second_line;
      LinearLayout secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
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

      // Reached only when all twelve lookups are non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ChatCellBinding((ConstraintLayout) rootView, chatLastMessage, firstLine, isTyping,
          isTypingLayout, lastSeen, newMessage, options, otherButtons, photoThumb, secondLine,
          userName, userStatus);
    }
    // getResourceName yields a package:type/entry string, such as one ending in :id/first_line,
    // which becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
