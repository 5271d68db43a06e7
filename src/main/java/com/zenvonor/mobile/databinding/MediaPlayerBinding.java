/*
 * Binds the media_player layout: a LinearLayout root with an inner LinearLayout barMedia, an error
 * TextView, back and play ImageButtons, a ProgressBar and a SurfaceView. The inflate overloads and
 * bind share one path. bind looks up the six children in declaration order and returns a holder
 * only when all exist. The first absent view ends it with an exception carrying that view's
 * resource name.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class MediaPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout barMedia;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageButton mediaBackBtn;

  @NonNull
  public final ImageButton mediaPlayBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held only as a view reference; the binding does nothing with the surface or its lifecycle.
   */
  @NonNull
  public final SurfaceView surface;

  private MediaPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout barMedia,
      @NonNull TextView errorMessage, @NonNull ImageButton mediaBackBtn,
      @NonNull ImageButton mediaPlayBtn, @NonNull ProgressBar progressBar,
      @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.barMedia = barMedia;
    this.errorMessage = errorMessage;
    this.mediaBackBtn = mediaBackBtn;
    this.mediaPlayBtn = mediaPlayBtn;
    this.progressBar = progressBar;
    this.surface = surface;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated layout root, not the parent, reaches bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.barMedia;
      // The search covers only rootView's descendants, so the root LinearLayout cannot satisfy
      // this lookup even though it shares the type.
      LinearLayout barMedia = ViewBindings.findChildViewById(rootView, id);
      if (barMedia == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The two ImageButtons differ only by id; bind keeps the assignment order so each field gets
      // its own view.
      id = R.id.media_back_btn;
      ImageButton mediaBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediaBackBtn == null) {
        break missingId;
      }

      id = R.id.media_play_btn;
      ImageButton mediaPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new MediaPlayerBinding((LinearLayout) rootView, barMedia, errorMessage, mediaBackBtn,
          mediaPlayBtn, progressBar, surface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
