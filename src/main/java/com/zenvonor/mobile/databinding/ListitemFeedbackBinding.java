/*
 * Gives typed handles to the views of one listitem_feedback row, so callers reach them without
 * repeated id lookups. inflate creates the row and passes it to bind, and bind alone serves a root
 * inflated elsewhere. bind checks all seven child views and throws if any is absent, so every
 * public field of a built instance is non-null. The private constructor only stores what bind
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Binding for one feedback row: an indent spacer, then a content block with author, header,
 * comment, time and a delete button. FeedbackListAdapter hides the spacer for client feedback.
 */
public final class ListitemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout contentLyt;

  @NonNull
  public final TextView messageHeader;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final View paddingLyt;

  @NonNull
  public final TextView timeTxt;

  private ListitemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull LinearLayout contentLyt, @NonNull TextView messageHeader,
      @NonNull TextView messageTxt, @NonNull TextView nameTxt, @NonNull View paddingLyt,
      @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentLyt = contentLyt;
    this.messageHeader = messageHeader;
    this.messageTxt = messageTxt;
    this.nameTxt = nameTxt;
    this.paddingLyt = paddingLyt;
    this.timeTxt = timeTxt;
  }

  /**
   * Returns the row's root, the same view bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_width and layout_height attributes are not applied at inflation.
   */
  @NonNull
  public static ListitemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_feedback, parent, false);
    // Passing true requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    // Example: when close_btn is found but content_lyt is not, id still holds R.id.content_lyt at
    // the break, so the exception names content_lyt. Lookups run in alphabetical order of id
    // names.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_lyt;
      LinearLayout contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      id = R.id.message_header;
      TextView messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.padding_lyt;
      View paddingLyt = ViewBindings.findChildViewById(rootView, id);
      if (paddingLyt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListitemFeedbackBinding((LinearLayout) rootView, closeBtn, contentLyt,
          messageHeader, messageTxt, nameTxt, paddingLyt, timeTxt);
    }
    // The name is the full resource name in package:id/entry form, for example one ending in
    // id/time_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
