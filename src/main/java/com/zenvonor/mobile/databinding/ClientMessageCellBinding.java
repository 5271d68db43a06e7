/*
 * Binds the client_message_cell layout to typed references for a message row: twelve required
 * child views found by ID, plus the root LinearLayout itself. The inflate overloads create the
 * tree and pass it to bind. bind checks each ID in turn and throws a NullPointerException carrying
 * the resource name of the first missing one. The root is stored twice, as the private rootView_
 * returned by getRoot and as the public rootView field, and both hold the same object. The
 * instance keeps no other state.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ClientMessageCellBinding implements ViewBinding {
  /**
   * Has a trailing underscore because the public field rootView also exists; getRoot returns this
   * one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout authorAndCardContainer;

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
  public final RecyclerView images;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final CircleImageView photoThumbMine;

  @NonNull
  public final CircleImageView photoThumbOthers;

  /**
   * The same LinearLayout as rootView_, taken from the cast in bind rather than from an ID lookup,
   * so code can reach the root through a plain field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout subcontent;

  @NonNull
  public final EmojiTextView text;

  /**
   * Parameter order matches the fields, with rootView_ first and the root again as the rootView
   * argument; bind passes the same view for both.
   */
  private ClientMessageCellBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout authorAndCardContainer, @NonNull TextView authorName,
      @NonNull MaterialCardView card, @NonNull LinearLayout cardContainer,
      @NonNull LinearLayout content, @NonNull TextView datetime, @NonNull RecyclerView images,
      @NonNull ImageButton options, @NonNull CircleImageView photoThumbMine,
      @NonNull CircleImageView photoThumbOthers, @NonNull LinearLayout rootView,
      @NonNull LinearLayout subcontent, @NonNull EmojiTextView text) {
    this.rootView_ = rootView_;
    this.authorAndCardContainer = authorAndCardContainer;
    this.authorName = authorName;
    this.card = card;
    this.cardContainer = cardContainer;
    this.content = content;
    this.datetime = datetime;
    this.images = images;
    this.options = options;
    this.photoThumbMine = photoThumbMine;
    this.photoThumbOthers = photoThumbOthers;
    this.rootView = rootView;
    this.subcontent = subcontent;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ClientMessageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientMessageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done separately so that
    // the row's root is what gets bound. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.client_message_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientMessageCellBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so after a break id names the view that was not found; lookups
    // follow the alphabetical order of the ID names.
    missingId: {
      id = R.id.author_and_card_container;
      LinearLayout authorAndCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorAndCardContainer == null) {
        break missingId;
      }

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

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.photo_thumb_mine;
      CircleImageView photoThumbMine = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbMine == null) {
        break missingId;
      }

      id = R.id.photo_thumb_others;
      CircleImageView photoThumbOthers = ViewBindings.findChildViewById(rootView, id);
      if (photoThumbOthers == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException once the first ten views are found, before subcontent and text are
      // checked.
      LinearLayout root = (LinearLayout) rootView;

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

      // The first argument and root are the same view; one fills rootView_ and the other fills the
      // public rootView field.
      return new ClientMessageCellBinding((LinearLayout) rootView, authorAndCardContainer,
          authorName, card, cardContainer, content, datetime, images, options, photoThumbMine,
          photoThumbOthers, root, subcontent, text);
    }
    // For example, if every view up to photo_thumb_others exists but subcontent does not, id holds
    // R.id.subcontent and its full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
