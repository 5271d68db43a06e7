/*
 * Binds the chat_message_cell layout: a LinearLayout root and twenty-one children, each held in a
 * public final field. The children include a MaterialCardView, an androidx EmojiTextView and a
 * CircleImageView. The inflate overloads produce the detached tree and call bind, which looks the
 * children up by id in a fixed order and casts the root once for the public rootView field. bind
 * either constructs the binding or throws a NullPointerException naming the first missing id. The
 * root is held twice: getRoot returns the private rootView_, and the public rootView field holds
 * the same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatMessageCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view here and to the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final TextView deleted;

  @NonNull
  public final ImageView edited;

  @NonNull
  public final LinearLayout file;

  @NonNull
  public final TextView fileLabel;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final CircleImageView photoThumb;

  @NonNull
  public final LinearLayout productSearch;

  @NonNull
  public final TextView productSearchLabel;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final TextView retry;

  /**
   * Set by bind to rootView2, the same root object, so binding.rootView == binding.getRoot() holds
   * for any binding built by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout subcontent;

  /**
   * An EmojiTextView from androidx.emoji; the text view in the layout must be of this class for
   * the typed assignment in bind to succeed.
   */
  @NonNull
  public final EmojiTextView text;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final TextView videoLabel;

  /**
   * Takes the root twice, first as rootView_ and later as rootView, and copies all twenty-three
   * arguments into fields without checking them.
   */
  private ChatMessageCellBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView authorName, @NonNull MaterialCardView card,
      @NonNull LinearLayout cardContainer, @NonNull LinearLayout content, @NonNull TextView datetime,
      @NonNull TextView deleted, @NonNull ImageView edited, @NonNull LinearLayout file,
      @NonNull TextView fileLabel, @NonNull LinearLayout footer, @NonNull ImageView image,
      @NonNull ImageButton options, @NonNull CircleImageView photoThumb,
      @NonNull LinearLayout productSearch, @NonNull TextView productSearchLabel,
      @NonNull LinearLayout progress, @NonNull TextView retry, @NonNull LinearLayout rootView,
      @NonNull LinearLayout subcontent, @NonNull EmojiTextView text, @NonNull LinearLayout video,
      @NonNull TextView videoLabel) {
    this.rootView_ = rootView_;
    this.authorName = authorName;
    this.card = card;
    this.cardContainer = cardContainer;
    this.content = content;
    this.datetime = datetime;
    this.deleted = deleted;
    this.edited = edited;
    this.file = file;
    this.fileLabel = fileLabel;
    this.footer = footer;
    this.image = image;
    this.options = options;
    this.photoThumb = photoThumb;
    this.productSearch = productSearch;
    this.productSearchLabel = productSearchLabel;
    this.progress = progress;
    this.retry = retry;
    this.rootView = rootView;
    this.subcontent = subcontent;
    this.text = text;
    this.video = video;
    this.videoLabel = videoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ChatMessageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMessageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the chat_message_cell root. Attaching, when
    // requested, follows as a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.chat_message_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageCellBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the id of the failed view; with card missing,
    // the message names card even if later views such as video are missing too.
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_container;
      LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = ViewBindings.findChildViewById(rootView, id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.deleted;
      TextView deleted = ViewBindings.findChildViewById(rootView, id);
      if (deleted == null) {
        break missingId;
      }

      id = R.id.edited;
      ImageView edited = ViewBindings.findChildViewById(rootView, id);
      if (edited == null) {
        break missingId;
      }

      id = R.id.file;
      LinearLayout file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      id = R.id.file_label;
      TextView fileLabel = ViewBindings.findChildViewById(rootView, id);
      if (fileLabel == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.photo_thumb;
      CircleImageView photoThumb = ViewBindings.findChildViewById(rootView, id);
      if (photoThumb == null) {
        break missingId;
      }

      id = R.id.product_search;
      LinearLayout productSearch = ViewBindings.findChildViewById(rootView, id);
      if (productSearch == null) {
        break missingId;
      }

      id = R.id.product_search_label;
      TextView productSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (productSearchLabel == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // Casting here, after retry and before subcontent, has a consequence: a root that is not a
      // LinearLayout throws ClassCastException at this point whenever the first seventeen lookups
      // succeeded, before any later id is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.subcontent;
      LinearLayout subcontent = ViewBindings.findChildViewById(rootView, id);
      if (subcontent == null) {
        break missingId;
      }

      id = R.id.text;
      EmojiTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_label;
      TextView videoLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoLabel == null) {
        break missingId;
      }

      // The root is cast again here for rootView_ and passed as rootView2 for rootView, so both
      // fields refer to one view.
      return new ChatMessageCellBinding((LinearLayout) rootView, authorName, card, cardContainer,
          content, datetime, deleted, edited, file, fileLabel, footer, image, options, photoThumb,
          productSearch, productSearchLabel, progress, retry, rootView2, subcontent, text, video,
          videoLabel);
    }
    // getResourceName gives a package:type/entry name, so a missing video_label yields a message
    // ending in :id/video_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
