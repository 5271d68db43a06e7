/*
 * Binds fragment_client_messages, a LinearLayout root holding a ListView, a FrameLayout under
 * android:id/empty, a LinearLayout named progress_bar, a go-to-bottom button and a bottom area
 * with a contact selector, rich-content edit text, emoji and post buttons and a you_cannot_post
 * TextView. inflate builds the tree from the layout resource and passes it to bind; bind resolves
 * twelve children by id and constructs the object through the private constructor. The first
 * missing child stops the lookups and throws a NullPointerException naming it, and all references
 * are final and set once.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.mobile.R;
import com.zenvonor.mobile.widget.RichContentEditText;

public final class FragmentClientMessagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final RichContentEditText composeEditText;

  @NonNull
  public final MaterialAutoCompleteTextView contactSelector;

  @NonNull
  public final TextInputLayout contactSelectorLayout;

  @NonNull
  public final ImageButton emojiButton;

  /**
   * Typed as FrameLayout and found under the framework id android.R.id.empty.
   */
  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final FloatingActionButton goToBottom;

  @NonNull
  public final ListView list;

  @NonNull
  public final ImageButton postBtn;

  /**
   * Typed as LinearLayout despite its name, so ProgressBar methods are not available on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final LinearLayout textBox;

  @NonNull
  public final TextView youCannotPost;

  private FragmentClientMessagesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull RichContentEditText composeEditText,
      @NonNull MaterialAutoCompleteTextView contactSelector,
      @NonNull TextInputLayout contactSelectorLayout, @NonNull ImageButton emojiButton,
      @NonNull FrameLayout empty, @NonNull FloatingActionButton goToBottom, @NonNull ListView list,
      @NonNull ImageButton postBtn, @NonNull LinearLayout progressBar,
      @NonNull LinearLayout textBox, @NonNull TextView youCannotPost) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.composeEditText = composeEditText;
    this.contactSelector = contactSelector;
    this.contactSelectorLayout = contactSelectorLayout;
    this.emojiButton = emojiButton;
    this.empty = empty;
    this.goToBottom = goToBottom;
    this.list = list;
    this.postBtn = postBtn;
    this.progressBar = progressBar;
    this.textBox = textBox;
    this.youCannotPost = youCannotPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the tree is added to parent below, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_client_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, not layout order, and the first absent
      // one decides the message.
      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.compose_edit_text;
      RichContentEditText composeEditText = ViewBindings.findChildViewById(rootView, id);
      if (composeEditText == null) {
        break missingId;
      }

      id = R.id.contact_selector;
      // The selector and its TextInputLayout are separate lookups; bind does not check that one
      // contains the other.
      MaterialAutoCompleteTextView contactSelector = ViewBindings.findChildViewById(rootView, id);
      if (contactSelector == null) {
        break missingId;
      }

      id = R.id.contact_selector_layout;
      TextInputLayout contactSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactSelectorLayout == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageButton emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      // Framework id; when missing, getResourceName yields android:id/empty.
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

      // Searched beneath rootView, so the list may sit at any depth below the root.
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

      // The root cast comes after all twelve lookups; a root that is not a LinearLayout throws
      // ClassCastException only then.
      return new FragmentClientMessagesBinding((LinearLayout) rootView, bottomView, composeEditText,
          contactSelector, contactSelectorLayout, emojiButton, empty, goToBottom, list, postBtn,
          progressBar, textBox, youCannotPost);
    }
    // If post_btn is the first view absent, id equals R.id.post_btn and the message ends in
    // id/post_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
