/*
 * Maps the ten child views of a listitem_presentation row onto typed public fields. inflate builds
 * the row and calls bind, which also serves roots inflated elsewhere. bind either finds every view
 * or throws, so the fields are never null. One view has the id id, which forces its local name
 * inside bind to differ from the field it fills.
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
 * Binding for a presentation row: name, client, note, date and id line, the unread and total
 * feedback badges, and the options button.
 */
public final class ListitemPresentationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView client;

  @NonNull
  public final TextView countBlue;

  @NonNull
  public final TextView countRed;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView filename;

  /**
   * A TextView named after the layout's id entry; it is unrelated to the int id local inside bind.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final ImageButton options;

  /**
   * Eight of the ten views are TextViews, so swapped arguments would still compile; the call in
   * bind must match this order.
   */
  private ListitemPresentationBinding(@NonNull LinearLayout rootView, @NonNull TextView client,
      @NonNull TextView countBlue, @NonNull TextView countRed, @NonNull TextView date,
      @NonNull TextView description, @NonNull TextView filename, @NonNull TextView id,
      @NonNull TextView idLabel, @NonNull LinearLayout idLayout, @NonNull ImageButton options) {
    this.rootView = rootView;
    this.client = client;
    this.countBlue = countBlue;
    this.countRed = countRed;
    this.date = date;
    this.description = description;
    this.filename = filename;
    this.id = id;
    this.idLabel = idLabel;
    this.idLayout = idLayout;
    this.options = options;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and is added to below.
    View root = inflater.inflate(R.layout.listitem_presentation, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPresentationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break out of the block reports the first missing view.
    int id;
    // Lookups run alphabetically by id name; with count_red and date both missing, the break comes
    // at count_red and the message names it.
    missingId: {
      id = R.id.client;
      TextView client = ViewBindings.findChildViewById(rootView, id);
      if (client == null) {
        break missingId;
      }

      id = R.id.count_blue;
      TextView countBlue = ViewBindings.findChildViewById(rootView, id);
      if (countBlue == null) {
        break missingId;
      }

      id = R.id.count_red;
      TextView countRed = ViewBindings.findChildViewById(rootView, id);
      if (countRed == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      // The int id is set to R.id.id, the resource for the TextView named id; the local below is
      // idView because id already names the int.
      id = R.id.id;
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.id_label;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.id_layout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // idView fills the id field; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ListitemPresentationBinding((LinearLayout) rootView, client, countBlue, countRed,
          date, description, filename, idView, idLabel, idLayout, options);
    }
    // Resolves the int to its package:id/entry name, such as one ending in id/id_layout, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
