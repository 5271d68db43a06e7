/*
 * Caches the four child views of a walk list group row: hint text, status icon, options button and
 * title, all under a LinearLayout root. Callers either inflate listitem_walklist_group, which goes
 * through bind, or call bind on an existing row. bind fails fast with a NullPointerException
 * naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvonor.mobile.R;

/**
 * Binding for a walk list group row: status dot, name, hint line and the options button.
 */
public final class ListitemWalklistGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private ListitemWalklistGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ImageView icon, @NonNull ImageButton options, @NonNull TextView title) {
    this.rootView = rootView;
    this.hint = hint;
    this.icon = icon;
    this.options = options;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWalklistGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemWalklistGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_walklist_group, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView on null would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemWalklistGroupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    // Checked in the order hint, icon, options, title, so if icon and title are both absent the
    // message names icon.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root view is not a LinearLayout.
      return new ListitemWalklistGroupBinding((LinearLayout) rootView, hint, icon, options, title);
    }
    // id still holds the last value assigned before the break, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
