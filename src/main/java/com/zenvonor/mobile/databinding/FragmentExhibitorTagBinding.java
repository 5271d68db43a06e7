/*
 * Binds the fragment_exhibitor_tag layout: a toolbar, four media action buttons, two tag-state
 * buttons, a gallery RecyclerView, a ListView, comment and no-connection texts, and a memo input.
 * bind treats every child view as required and checks them in alphabetical id order, throwing on
 * the first one missing. The root LinearLayout is held twice, in the private field behind getRoot
 * and in the public rootView field, and both point to the same object.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.mobile.R;

public final class FragmentExhibitorTagBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same LinearLayout as the public rootView field, because bind
   * hands the one root to both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageButton actionAudio;

  @NonNull
  public final ImageButton actionGallery;

  @NonNull
  public final ImageButton actionPhoto;

  @NonNull
  public final ImageButton actionVideo;

  @NonNull
  public final MaterialToolbar actionbar;

  @NonNull
  public final ImageButton checkTagToVisit;

  @NonNull
  public final ImageButton checkTagVisited;

  @NonNull
  public final RecyclerView galleryExhibitorTag;

  @NonNull
  public final ListView listExhibitorTag;

  /**
   * Public because the layout gives the root the root_view id. It is the very object getRoot
   * returns, not a child of it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textNoConnection;

  @NonNull
  public final TextInputEditText textTagMemo;

  /**
   * Parameters follow field order. bind passes the cast root as rootView_ and its local rootView_
   * as rootView, so the crossed names still leave both fields on one object.
   */
  private FragmentExhibitorTagBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageButton actionAudio, @NonNull ImageButton actionGallery,
      @NonNull ImageButton actionPhoto, @NonNull ImageButton actionVideo,
      @NonNull MaterialToolbar actionbar, @NonNull ImageButton checkTagToVisit,
      @NonNull ImageButton checkTagVisited, @NonNull RecyclerView galleryExhibitorTag,
      @NonNull ListView listExhibitorTag, @NonNull LinearLayout rootView,
      @NonNull TextView textComment, @NonNull TextView textNoConnection,
      @NonNull TextInputEditText textTagMemo) {
    this.rootView_ = rootView_;
    this.actionAudio = actionAudio;
    this.actionGallery = actionGallery;
    this.actionPhoto = actionPhoto;
    this.actionVideo = actionVideo;
    this.actionbar = actionbar;
    this.checkTagToVisit = checkTagToVisit;
    this.checkTagVisited = checkTagVisited;
    this.galleryExhibitorTag = galleryExhibitorTag;
    this.listExhibitorTag = listExhibitorTag;
    this.rootView = rootView;
    this.textComment = textComment;
    this.textNoConnection = textNoConnection;
    this.textTagMemo = textTagMemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentExhibitorTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitorTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens by addView, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_exhibitor_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitorTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below sets id before searching, so a break always leaves id naming the view
    // that was not found. With actionbar and textComment both missing, for example, actionbar is
    // reported first.
    missingId: {
      id = R.id.action_audio;
      ImageButton actionAudio = ViewBindings.findChildViewById(rootView, id);
      if (actionAudio == null) {
        break missingId;
      }

      id = R.id.action_gallery;
      ImageButton actionGallery = ViewBindings.findChildViewById(rootView, id);
      if (actionGallery == null) {
        break missingId;
      }

      id = R.id.action_photo;
      ImageButton actionPhoto = ViewBindings.findChildViewById(rootView, id);
      if (actionPhoto == null) {
        break missingId;
      }

      id = R.id.action_video;
      ImageButton actionVideo = ViewBindings.findChildViewById(rootView, id);
      if (actionVideo == null) {
        break missingId;
      }

      id = R.id.actionbar;
      MaterialToolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.checkTagToVisit;
      ImageButton checkTagToVisit = ViewBindings.findChildViewById(rootView, id);
      if (checkTagToVisit == null) {
        break missingId;
      }

      id = R.id.checkTagVisited;
      ImageButton checkTagVisited = ViewBindings.findChildViewById(rootView, id);
      if (checkTagVisited == null) {
        break missingId;
      }

      // The gallery is bound as a RecyclerView and the tag list as a plain ListView, each under
      // its own id.
      id = R.id.galleryExhibitorTag;
      RecyclerView galleryExhibitorTag = ViewBindings.findChildViewById(rootView, id);
      if (galleryExhibitorTag == null) {
        break missingId;
      }

      id = R.id.listExhibitorTag;
      ListView listExhibitorTag = ViewBindings.findChildViewById(rootView, id);
      if (listExhibitorTag == null) {
        break missingId;
      }

      // The root layout itself carries the root_view id.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // findChildViewById only searches below the root, so the root's own root_view id is served
      // by the cast above, not by a lookup. A non-LinearLayout root therefore throws
      // ClassCastException there, before these last three lookups run.
      id = R.id.textComment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.textNoConnection;
      TextView textNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (textNoConnection == null) {
        break missingId;
      }

      id = R.id.textTagMemo;
      TextInputEditText textTagMemo = ViewBindings.findChildViewById(rootView, id);
      if (textTagMemo == null) {
        break missingId;
      }

      // Inside bind the name rootView is the View parameter and rootView_ the local cast, which is
      // the reverse of the field names. Both arguments are the same object.
      return new FragmentExhibitorTagBinding((LinearLayout) rootView, actionAudio, actionGallery,
          actionPhoto, actionVideo, actionbar, checkTagToVisit, checkTagVisited, galleryExhibitorTag,
          listExhibitorTag, rootView_, textComment, textNoConnection, textTagMemo);
    }
    // Reached only through a break, so the id is one of the required views above, shown by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
