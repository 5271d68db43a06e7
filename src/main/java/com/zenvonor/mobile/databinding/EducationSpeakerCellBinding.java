/*
 * Wraps the education speaker cell layout and gives typed references to a circular headshot image,
 * a speaker icon, and the speaker's name and title texts. The inflate overloads inflate the layout
 * and delegate to bind. bind looks up the four children by id in a fixed order and throws at the
 * first absent one. On success, every field of the returned binding is non-null.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class EducationSpeakerCellBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts it to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView headshot;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final TextView textEducationSpeaker;

  @NonNull
  public final TextView textEducationSpeakerTitle;

  /**
   * Private, so every instance comes from bind with all four children already checked.
   */
  private EducationSpeakerCellBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headshot, @NonNull ImageView speakerIcon,
      @NonNull TextView textEducationSpeaker, @NonNull TextView textEducationSpeakerTitle) {
    this.rootView = rootView;
    this.headshot = headshot;
    this.speakerIcon = speakerIcon;
    this.textEducationSpeaker = textEducationSpeaker;
    this.textEducationSpeakerTitle = textEducationSpeakerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationSpeakerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationSpeakerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can build layout params for the root. Attaching is done
    // separately and only on request.
    View root = inflater.inflate(R.layout.education_speaker_cell, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationSpeakerCellBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the first missing view.
    int id;
    // A null result breaks out of this block to the throw, skipping the constructor call.
    missingId: {
      id = R.id.headshot;
      CircleImageView headshot = ViewBindings.findChildViewById(rootView, id);
      if (headshot == null) {
        break missingId;
      }

      id = R.id.speakerIcon;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      id = R.id.textEducationSpeaker;
      TextView textEducationSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (textEducationSpeaker == null) {
        break missingId;
      }

      id = R.id.textEducationSpeakerTitle;
      TextView textEducationSpeakerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textEducationSpeakerTitle == null) {
        break missingId;
      }

      return new EducationSpeakerCellBinding((LinearLayout) rootView, headshot, speakerIcon,
          textEducationSpeaker, textEducationSpeakerTitle);
    }
    // For example, if headshot and speakerIcon are found but textEducationSpeaker is not, the
    // message ends with package:id/textEducationSpeaker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
