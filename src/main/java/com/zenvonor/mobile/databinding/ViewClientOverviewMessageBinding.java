/*
 * Holds typed references to the view_client_overview_message layout: two images, four text views
 * (author, company, date and message text), a mark-as-read button and a FrameLayout for message
 * content, all inside a LinearLayout root. inflate builds the tree and hands the root to bind,
 * which checks the eight children in order and throws, naming the first one it cannot find. A
 * successful bind returns an instance whose final fields all hold non-null views, and getRoot
 * returns the root that was bound.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class ViewClientOverviewMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView clientCompany;

  @NonNull
  public final ImageView iconPerson;

  /**
   * Typed as MaterialButton, so the lookup in bind is assigned without an explicit cast.
   */
  @NonNull
  public final MaterialButton markAsReadButton;

  /**
   * A FrameLayout inside the LinearLayout root; it is a required child like the others, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final FrameLayout messageContent;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final TextView messageText;

  private ViewClientOverviewMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachmentImage, @NonNull TextView authorName,
      @NonNull TextView clientCompany, @NonNull ImageView iconPerson,
      @NonNull MaterialButton markAsReadButton, @NonNull FrameLayout messageContent,
      @NonNull TextView messageDate, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.attachmentImage = attachmentImage;
    this.authorName = authorName;
    this.clientCompany = clientCompany;
    this.iconPerson = iconPerson;
    this.markAsReadButton = markAsReadButton;
    this.messageContent = messageContent;
    this.messageDate = messageDate;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClientOverviewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClientOverviewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's own root for bind, with the parent used only for LayoutParams;
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_client_overview_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind inspects only that root, never the parent.
    return bind(root);
  }

  @NonNull
  public static ViewClientOverviewMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup; if several children are missing, the earliest one in this sequence is
      // the only one reported.
      id = R.id.attachmentImage;
      ImageView attachmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.clientCompany;
      TextView clientCompany = ViewBindings.findChildViewById(rootView, id);
      if (clientCompany == null) {
        break missingId;
      }

      id = R.id.iconPerson;
      ImageView iconPerson = ViewBindings.findChildViewById(rootView, id);
      if (iconPerson == null) {
        break missingId;
      }

      id = R.id.markAsReadButton;
      MaterialButton markAsReadButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsReadButton == null) {
        break missingId;
      }

      id = R.id.messageContent;
      FrameLayout messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageDate;
      TextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all eight children are found, so a wrong root type
      // shows up as ClassCastException, not as the missing-view message.
      return new ViewClientOverviewMessageBinding((LinearLayout) rootView, attachmentImage,
          authorName, clientCompany, iconPerson, markAsReadButton, messageContent, messageDate,
          messageText);
    }
    // For example, if markAsReadButton is absent, id still holds its id when the block is left,
    // and the message ends in ":id/markAsReadButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
