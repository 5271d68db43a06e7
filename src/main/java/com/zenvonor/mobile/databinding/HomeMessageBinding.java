/*
 * Wraps the home_message layout, whose root is a CardView, and holds typed references to its
 * message TextView and a LinearLayout placeholder. Both inflate overloads inflate the layout and
 * then call bind; a caller that already has an inflated root can call bind directly. bind looks up
 * each child by id and throws if one is absent, so a returned instance holds only non-null views.
 */
package com.zenvonor.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

public final class HomeMessageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textHomeMessage;

  @NonNull
  public final LinearLayout webViewPlaceholder;

  private HomeMessageBinding(@NonNull CardView rootView, @NonNull TextView textHomeMessage,
      @NonNull LinearLayout webViewPlaceholder) {
    this.rootView = rootView;
    this.textHomeMessage = textHomeMessage;
    this.webViewPlaceholder = webViewPlaceholder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, but a non-null parent still lets it build
    // matching layout params. Attaching happens by hand on the next line, so attachToParent true
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this block skips the constructor call and goes to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.text_home_message;
      TextView textHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (textHomeMessage == null) {
        break missingId;
      }

      id = R.id.webViewPlaceholder;
      LinearLayout webViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (webViewPlaceholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a CardView.
      return new HomeMessageBinding((CardView) rootView, textHomeMessage, webViewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
