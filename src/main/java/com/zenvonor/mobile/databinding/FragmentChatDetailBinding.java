/*
 * Binds the fragment_chat_detail layout: a toolbar, the message ListView with its empty view and
 * go-to-bottom button, a typing indicator, a row of chips, and a bottom bar with a compose field,
 * emoji, attach and post buttons and a notice for when posting is not allowed. inflate inflates
 * the layout and hands the root to bind. bind checks fifteen child ids in a fixed order and throws
 * on the first one that is absent. The layout root itself is stored twice, once privately for
 * getRoot and once in the public rootView field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.RichContentEditText;

public final class FragmentChatDetailBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same LinearLayout as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final ImageButton attachBtn;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final RichContentEditText composeEditText;

  @NonNull
  public final ImageButton emojiButton;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final FloatingActionButton goToBottom;

  @NonNull
  public final TextView isTyping;

  @NonNull
  public final LinearLayout isTypingLayout;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageButton postBtn;

  @NonNull
  public final LinearLayout progressBar;

  /**
   * Unlike the other fields, this one is not looked up by id. bind fills it with the root view
   * itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout textBox;

  @NonNull
  public final TextView youCannotPost;

  /**
   * root and rootView are separate parameters, but bind passes the same object for both.
   */
  private FragmentChatDetailBinding(@NonNull LinearLayout root, @NonNull MaterialToolbar actionbar,
      @NonNull ImageButton attachBtn, @NonNull RelativeLayout bottomView,
      @NonNull ChipGroup chips, @NonNull RichContentEditText composeEditText,
      @NonNull ImageButton emojiButton, @NonNull FrameLayout empty,
      @NonNull FloatingActionButton goToBottom, @NonNull TextView isTyping,
      @NonNull LinearLayout isTypingLayout, @NonNull ListView list, @NonNull ImageButton postBtn,
      @NonNull LinearLayout progressBar, @NonNull LinearLayout rootView,
      @NonNull LinearLayout textBox, @NonNull TextView youCannotPost) {
    this.root = root;
    this.actionbar = actionbar;
    this.attachBtn = attachBtn;
    this.bottomView = bottomView;
    this.chips = chips;
    this.composeEditText = composeEditText;
    this.emojiButton = emojiButton;
    this.empty = empty;
    this.goToBottom = goToBottom;
    this.isTyping = isTyping;
    this.isTypingLayout = isTypingLayout;
    this.list = list;
    this.postBtn = postBtn;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.textBox = textBox;
    this.youCannotPost = youCannotPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // The lookup order is actionbar, attach_btn, bottom_view, chips, compose_edit_text,
    // emoji_button, empty, go_to_bottom, is_typing, is_typing_layout, list, post_btn,
    // progress_bar, text_box, you_cannot_post, so when several are absent the message names the
    // earliest of them.
    missingId: {
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.attach_btn;
      ImageButton attachBtn = ViewBindings.findChildViewById(rootView, id);
      if (attachBtn == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.compose_edit_text;
      // compose_edit_text must be a RichContentEditText or a subclass of it; a plain EditText with
      // this id throws ClassCastException on assignment.
      RichContentEditText composeEditText = ViewBindings.findChildViewById(rootView, id);
      if (composeEditText == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      // empty and list use the platform ids android.R.id.empty and android.R.id.list rather than
      // app ids, so the layout must declare them with the android prefix.
      id = android.R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.go_to_bottom;
      FloatingActionButton goToBottom = ViewBindings.findChildViewById(rootView, id);
      if (goToBottom == null) {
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

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.post_btn;
      ImageButton postBtn = ViewBindings.findChildViewById(rootView, id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs between the progress_bar and text_box lookups, so a root that is not a
      // LinearLayout throws ClassCastException before text_box and you_cannot_post are checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.text_box;
      LinearLayout textBox = ViewBindings.findChildViewById(rootView, id);
      if (textBox == null) {
        break missingId;
      }

      id = R.id.you_cannot_post;
      TextView youCannotPost = ViewBindings.findChildViewById(rootView, id);
      if (youCannotPost == null) {
        break missingId;
      }

      // rootView and rootView1 are the same object, so the binding's root and rootView fields hold
      // one view.
      return new FragmentChatDetailBinding((LinearLayout) rootView, actionbar, attachBtn, bottomView,
          chips, composeEditText, emojiButton, empty, goToBottom, isTyping, isTypingLayout, list,
          postBtn, progressBar, rootView1, textBox, youCannotPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
