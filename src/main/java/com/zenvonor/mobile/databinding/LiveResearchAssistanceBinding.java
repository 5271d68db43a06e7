/*
 * Wraps the live_research_assistance layout: bind resolves eight required views under a
 * LinearLayout root and stores them in public final fields. Among them are a toolbar, two
 * MaterialButtons, an EditText and two nested layouts. Both inflate overloads lead into bind, so
 * every instance is built the same way. The first required view that cannot be found stops
 * construction with an exception, so a holder never has a null field.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenvonor.mobile.R;

public final class LiveResearchAssistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final LinearLayout imageLabels;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final MaterialButton liveChat;

  @NonNull
  public final ConstraintLayout photoLayout;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final EditText textLiveResearchDescription;

  private LiveResearchAssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar actionbar, @NonNull LinearLayout imageLabels,
      @NonNull ImageView imgCamera, @NonNull MaterialButton liveChat,
      @NonNull ConstraintLayout photoLayout, @NonNull MaterialButton send,
      @NonNull TextView textHeader, @NonNull EditText textLiveResearchDescription) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.imageLabels = imageLabels;
    this.imgCamera = imgCamera;
    this.liveChat = liveChat;
    this.photoLayout = photoLayout;
    this.send = send;
    this.textHeader = textHeader;
    this.textLiveResearchDescription = textLiveResearchDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveResearchAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not turned into layout parameters,
    // so the returned root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveResearchAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the binding is built on the
    // inflated root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.live_research_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveResearchAssistanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order and id is reassigned before each one, so when two views
      // are missing the exception names only the first; for example, actionbar is reported before
      // imageLabels.
      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.imageLabels;
      LinearLayout imageLabels = ViewBindings.findChildViewById(rootView, id);
      if (imageLabels == null) {
        break missingId;
      }

      id = R.id.img_camera;
      // findChildViewById searches the descendants of rootView at any depth, but not rootView
      // itself, so views nested inside inner layouts such as photoLayout are still found.
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.live_chat;
      MaterialButton liveChat = ViewBindings.findChildViewById(rootView, id);
      if (liveChat == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      ConstraintLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.send;
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_live_research_description;
      EditText textLiveResearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLiveResearchDescription == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child was found.
      return new LiveResearchAssistanceBinding((LinearLayout) rootView, actionbar, imageLabels,
          imgCamera, liveChat, photoLayout, send, textHeader, textLiveResearchDescription);
    }
    // getResourceName turns the int id into a full package:type/entry name for the message. It
    // throws its own Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
