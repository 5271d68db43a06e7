/*
 * Binds a dialog title layout: a LinearLayout root containing one required TextView for the title
 * text. inflate creates the tree and passes it to bind, which finds the TextView and returns both
 * views in an immutable holder, or throws with the name of the missing id.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class DialogtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateSliderTitleText;

  private DialogtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateSliderTitleText) {
    this.rootView = rootView;
    this.dateSliderTitleText = dateSliderTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; the caller places getRoot() in a dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogtitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Setting id first lets the throw below report dateSliderTitleText if the search fails.
      id = R.id.dateSliderTitleText;
      TextView dateSliderTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dateSliderTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogtitleBinding((LinearLayout) rootView, dateSliderTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
